"""Flattens the copied AARs for the Maven build of the app.

target/android-libs.jar   every AAR's classes.jar and libs/*.jar merged (first entry wins)
target/aar/<aar>/         each AAR's manifest, and its res/ compiled by aapt2 (res.zip)
target/aar/packages.txt   the packages of the AARs that have resources, for aapt2 --extra-packages
target/aar/res-zips.txt   their compiled resources, for aapt2 -R
target/framework-ext.apk  a package `android` declaring the public resources of android-all 15
                          that Debian's framework-res.apk (API 29) lacks, at their real ids
"""
import os
import re
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

target = sys.argv[1]
aar_dir = os.path.join(target, "aar")
os.makedirs(aar_dir, exist_ok=True)
seen = set()
packages, zips = [], []

with zipfile.ZipFile(os.path.join(target, "android-libs.jar"), "w") as out:
    for name in sorted(os.listdir(os.path.join(target, "aar-files"))):
        lib = os.path.join(aar_dir, name[:-4])
        with zipfile.ZipFile(os.path.join(target, "aar-files", name)) as aar:
            jars = [e for e in aar.namelist() if e == "classes.jar" or re.match(r"libs/.*\.jar$", e)]
            for jar in jars:
                path = os.path.join(lib, jar)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(aar.read(jar))
                with zipfile.ZipFile(path) as classes:
                    for entry in classes.infolist():
                        if entry.is_dir() or entry.filename in seen or entry.filename == "META-INF/MANIFEST.MF":
                            continue
                        seen.add(entry.filename)
                        out.writestr(entry, classes.read(entry))
            manifest = aar.read("AndroidManifest.xml").decode()
            os.makedirs(lib, exist_ok=True)
            with open(os.path.join(lib, "AndroidManifest.xml"), "w") as f:
                f.write(manifest)
            res = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not res:
                continue
            aar.extractall(lib, res)
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res_zip = os.path.join(lib, "res.zip")
        subprocess.run(["aapt2", "compile", "--dir", os.path.join(lib, "res"), "-o", res_zip], check=True)
        packages.append(package)
        zips.append(res_zip)

with open(os.path.join(aar_dir, "packages.txt"), "w") as f:
    f.write(":".join(dict.fromkeys(packages)))
with open(os.path.join(aar_dir, "res-zips.txt"), "w") as f:
    f.write("\n".join(zips))

# Public resources of API 35 that API 29 lacks, read from android-all's android.R classes.
dump = subprocess.run(["aapt2", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
known = set(re.findall(r"resource 0x[0-9a-f]+ ([\w.]+/[\w.]+)", dump))
classes = subprocess.run(["jar", "tf", os.path.join(target, "android-all.jar")], capture_output=True, text=True).stdout
types = re.findall(r"^android/R\$(\w+)\.class$", classes, re.M)
javap = subprocess.run(["javap", "-constants", "-classpath", os.path.join(target, "android-all.jar")]
                       + ["android.R$" + t for t in types], capture_output=True, text=True).stdout
ext = os.path.join(target, "framework-ext", "res", "values")
os.makedirs(ext, exist_ok=True)
lines = []
kind = None
for line in javap.splitlines():
    m = re.match(r"public final class android\.R\$(\w+)", line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
    if not m or kind == "styleable":
        continue
    name, rid = m.group(1), int(m.group(2)) & 0xffffffff
    if f"{kind}/{name}" in known:
        continue
    if kind == "attr":
        lines.append(f'<attr name="{name}"/>')
    elif kind == "style":
        lines.append(f'<style name="{name}"/>')
    elif kind == "id":
        lines.append(f'<item type="id" name="{name}"/>')
    elif kind in ("string", "color", "dimen", "integer", "bool"):
        value = {"string": "", "color": "#000000", "dimen": "0dp", "integer": "0", "bool": "false"}[kind]
        lines.append(f'<{kind} name="{name}">{value}</{kind}>')
    else:
        continue
    lines.append(f'<public type="{kind}" name="{name}" id="0x{rid:08x}"/>')
with open(os.path.join(ext, "public.xml"), "w") as f:
    f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
with open(os.path.join(target, "framework-ext", "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
flat = os.path.join(target, "framework-ext", "res.zip")
subprocess.run(["aapt2", "compile", "--dir", os.path.dirname(ext), "-o", flat], check=True)
subprocess.run(["aapt2", "link", 
                "--manifest", os.path.join(target, "framework-ext", "AndroidManifest.xml"),
                "-o", os.path.join(target, "framework-ext.apk"), flat], check=True)
