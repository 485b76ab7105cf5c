#!/usr/bin/env bash
# Links the app's and the AARs' resources with aapt, writes R classes, and puts AAR classes on the class path.
# Argument: the build directory (default target).
set -euo pipefail
T=$(realpath -m "${1:-target}")
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
# Every package the code imports R from gets an R class with the same ids.
S=(-S src/main/res); P=($(grep -rhoE "^import [a-z_.]+\.R;?$" src/main/java | sed -E "s/import (.*)\.R;?/\1/" | sort -u))
for f in $T/aar-files/*.aar; do n=$(basename "$f" .aar); [ -d "$T/aar/$n" ] || { mkdir -p "$T/aar/$n"; unzip -qo "$f" -d "$T/aar/$n"; python3 build/fixres.py "$T/aar/$n"; }; done
for d in $T/aar/*/; do
  m=$T/classes/.aar-$(basename "$d")
  if [ -f "$d/classes.jar" ] && [ ! -f "$m" ]; then (cd $T/classes && unzip -qo "$d/classes.jar") && touch "$m"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$pkg" in android.support.*|"") continue;; esac  # old support library: classes only (ARouter calls them), its resources clash with AndroidX
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  P+=("$pkg")
done
python3 build/jetify.py $T/classes/com/alibaba/android/arouter  # as the Android build's jetifier does
extra=$(IFS=:; echo "${P[*]}")
aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
find $T/generated-sources/r -name R.java > $T/r-files.txt
javac -nowarn -d $T/classes @$T/r-files.txt
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.kuxiong.autocue
P
