#!/usr/bin/env python3
"""The Android build's jetifier step for ARouter: its classes name the old support Fragment, which the app's
AndroidX fragments are not, so route arguments were never handed to them. Rewrites that one class name to
androidx.fragment.app.Fragment in the constant pools of the .class files under the given folder."""
import pathlib
import struct
import sys

OLD, NEW = b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    out, i = bytearray(data[:10]), 10
    count, index = struct.unpack(">H", data[8:10])[0], 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].replace(OLD, NEW)
            out += bytes([1]) + struct.pack(">H", len(text)) + text
            i += 3 + length
        else:
            out += data[i:i + 1 + SIZES[tag]]
            i += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


for path in pathlib.Path(sys.argv[1]).rglob("*.class"):
    data = path.read_bytes()
    if OLD in data:
        path.write_bytes(jetify(data))
