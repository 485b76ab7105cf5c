#!/usr/bin/env bash
# Copies the source folders listed in build/sources.txt (paths under src/main/java; '#' starts a comment)
# and the stand-ins in stubs/java into $T/src, leaving out the first commit's R.java files:
# aapt writes those R classes (build/aapt.sh). Kotlin reads every .java file under its roots, hence the copy.
set -euo pipefail
T=$(realpath -m "${1:-target}")
rm -rf $T/src && mkdir -p $T/src
sed "s/#.*//" "${2:-build/sources.txt}" | while read -r d; do
  [ -n "$d" ] || continue
  mkdir -p "$T/src/$(dirname "$d")" && cp -r "src/main/java/$d" "$T/src/$(dirname "$d")/"
done
[ -d stubs/java ] && cp -r stubs/java/. $T/src/
find $T/src -name R.java -delete
