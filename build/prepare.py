"""Runs before the compilers (generate-sources).

1. target/sources: links to every file of src/main/java that build/excludes.txt does not name.
2. The resources: src/main/res compiled and linked by aapt2 with the libraries' resources
   (build/target, made by build/pom.xml), ids pinned to the committed R.java files, the
   libraries' R classes written to target/generated-sources/aapt, and the result handed to
   Robolectric through com/android/tools/test_config.properties.
"""
import fnmatch
import glob
import os
import re
import subprocess
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
LIBS = sys.argv[1]  # build/target, or another checkout's
JAVA = os.path.join(ROOT, "src", "main", "java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_R = ["io/jalvolia/core/R.java", "io/jalvolia/debugtool/R.java"]


def link_sources():
    with open(os.path.join(ROOT, "build", "excludes.txt")) as f:
        patterns = [l.strip() for l in f if l.strip() and not l.startswith("#")]
    out = os.path.join(TARGET, "sources")
    wanted = set()
    for folder, _, files in os.walk(JAVA):
        for name in files:
            path = os.path.relpath(os.path.join(folder, name), JAVA)
            if not any(fnmatch.fnmatch(path, p) for p in patterns):
                wanted.add(path)
    # Links that stay are left alone, so an incremental compile sees only what changed.
    for folder, _, files in os.walk(out):
        for name in files:
            path = os.path.relpath(os.path.join(folder, name), out)
            if path not in wanted:
                os.remove(os.path.join(out, path))
    for path in wanted:
        link = os.path.join(out, path)
        if not os.path.lexists(link):
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(os.path.join(JAVA, path), link)


def stable_ids(path):
    lines = []
    for r in APP_R:
        kind = None
        for line in open(os.path.join(JAVA, r)):
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.search(r"static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
            if m and kind != "styleable":
                lines.append(f"io.jalvolia.core:{kind}/{m.group(1)} = 0x{int(m.group(2), 0):08x}")
    with open(path, "w") as f:
        f.write("\n".join(dict.fromkeys(lines)) + "\n")


ANDROID = "{http://schemas.android.com/apk/res/android}"
TOOLS = "{http://schemas.android.com/tools}"


def merge_manifest(path):
    """The app's manifest with the libraries' components and permissions merged in, as the Android
    build merges them; an element the app marks tools:node="remove" stays out."""
    ET.register_namespace("android", ANDROID[1:-1])
    ET.register_namespace("tools", TOOLS[1:-1])
    app = ET.parse(os.path.join(ROOT, "src", "main", "AndroidManifest.xml")).getroot()
    package = app.get("package")
    removed = {e.get(ANDROID + "name") for e in app.iter() if e.get(TOOLS + "node") == "remove"}
    application = app.find("application")
    for lib in sorted(glob.glob(os.path.join(LIBS, "aar", "*", "AndroidManifest.xml"))):
        text = open(lib).read().replace("${applicationId}", package)
        root = ET.fromstring(text)
        for permission in root.findall("uses-permission"):
            name = permission.get(ANDROID + "name")
            if not any(p.get(ANDROID + "name") == name for p in app.findall("uses-permission")):
                app.insert(0, permission)
        for element in list(root.find("application") if root.find("application") is not None else []):
            name = element.get(ANDROID + "name")
            if name in removed:
                continue
            same = [e for e in application if e.tag == element.tag and e.get(ANDROID + "name") == name]
            if not same:
                application.append(element)
                continue
            for child in element:
                if child.get(ANDROID + "name") not in removed and not any(
                        c.get(ANDROID + "name") == child.get(ANDROID + "name") for c in same[0]):
                    same[0].append(child)
    for element in app.iter():
        for key in [k for k in element.attrib if k.startswith(TOOLS)]:
            del element.attrib[key]
    for parent in list(app.iter()):
        for child in [c for c in parent if c.get(ANDROID + "name") in removed]:
            parent.remove(child)
    ET.ElementTree(app).write(path, encoding="utf-8", xml_declaration=True)


def link_resources():
    res = os.path.join(TARGET, "res")
    os.makedirs(res, exist_ok=True)
    ids = os.path.join(res, "stable-ids.txt")
    stable_ids(ids)
    app_zip = os.path.join(res, "app.zip")
    subprocess.run(["aapt2", "compile", "--dir", os.path.join(ROOT, "src", "main", "res"), "-o", app_zip],
                   check=True)
    lib_zips = open(os.path.join(LIBS, "aar", "res-zips.txt")).read().split()
    packages = open(os.path.join(LIBS, "aar", "packages.txt")).read().strip()
    java = os.path.join(TARGET, "generated-sources", "aapt")
    apk = os.path.join(res, "res.ap_")
    manifest = os.path.join(TARGET, "AndroidManifest.xml")
    merge_manifest(manifest)
    overlays = [a for z in lib_zips for a in ("-R", z)]
    subprocess.run(["aapt2", "link", "-I", FRAMEWORK, "-I", os.path.join(LIBS, "framework-ext.apk"),
                    "--manifest", manifest, "-A", os.path.join(ROOT, "src", "main", "assets"), "--auto-add-overlay", "--no-version-vectors",
                    "--stable-ids", ids, "--java", java, "--extra-packages", packages,
                    "-o", apk] + overlays + [app_zip], check=True)
    for r in APP_R:  # the committed R classes stay the app's R
        if os.path.exists(os.path.join(java, r)):
            os.remove(os.path.join(java, r))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n"
                f"android_merged_manifest={manifest}\n"
                f"android_merged_assets={os.path.join(ROOT, 'src', 'main', 'assets')}\n"
                "android_custom_package=io.jalvolia.core\n")


link_sources()
link_resources()
