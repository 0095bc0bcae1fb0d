"""Runs before the compilers (generate-sources).

1. target/sources: links to every file of src/main/java that build/excludes.txt does not name.
2. The resources: src/main/res compiled and linked by aapt2 with the libraries' resources
   (build/target, made by build/pom.xml), ids pinned to the committed R.java files, the
   libraries' R classes written to target/generated-sources/aapt, and the result handed to
   Robolectric through com/android/tools/test_config.properties.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys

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
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, files in os.walk(JAVA):
        for name in files:
            path = os.path.relpath(os.path.join(folder, name), JAVA)
            if any(fnmatch.fnmatch(path, p) for p in patterns):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(path)), exist_ok=True)
            os.symlink(os.path.join(JAVA, path), os.path.join(out, path))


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
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    overlays = [a for z in lib_zips for a in ("-R", z)]
    subprocess.run(["aapt2", "link", "-I", FRAMEWORK, "-I", os.path.join(LIBS, "framework-ext.apk"),
                    "--manifest", manifest, "--auto-add-overlay", "--no-version-vectors",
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
