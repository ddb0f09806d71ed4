#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars: their classes go onto the class path
(target/classes), their res/ (fixed where Debian's aapt v1 refuses it) is linked with the app's
res/ by aapt, which writes R.java for the app and for every library package, and res.apk.
Then writes Robolectric's test_config.properties.  Usage: resources.py BASEDIR TARGET"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "r")
res_apk = os.path.join(target, "res.apk")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
NEW_QUALIFIER = re.compile(r"-v(3[1-9]|[4-9][0-9])$")


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_res(src, dst, macros, is_core):
    for folder in sorted(os.listdir(src)):
        if NEW_QUALIFIER.search(folder):
            continue
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            out = os.path.join(dst, folder, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text, macros)
                if is_core:
                    text = text.replace('<attr name="android:lStar"/>', "")
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], text)
            open(out, "w", encoding="utf-8").write(text)


def main():
    shutil.rmtree(aar_dir, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    packages, res_dirs, macros = [], [], {}
    aars = sorted(glob.glob(os.path.join(target, "aars", "*.aar")))
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for member in jar.namelist():
                            if member.endswith(".class") and not member.startswith("META-INF"):
                                jar.extract(member, classes)
                elif entry.startswith("res/") or entry == "AndroidManifest.xml":
                    z.extract(entry, os.path.join(aar_dir, name, "raw"))
            for entry in z.namelist():
                if entry.startswith("res/values") and entry.endswith(".xml"):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode()):
                        macros[m.group(1)] = m.group(2).strip()
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        raw = os.path.join(aar_dir, name, "raw")
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(raw, "AndroidManifest.xml")).read()).group(1)
        packages.append(pkg)
        if os.path.isdir(os.path.join(raw, "res")) and os.listdir(os.path.join(raw, "res")):
            fixed = os.path.join(aar_dir, name, "res")
            fix_res(os.path.join(raw, "res"), fixed, macros, pkg == "androidx.core")
            res_dirs.append(fixed)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--non-constant-id", "--auto-add-overlay",
           "-M", manifest, "-S", os.path.join(base, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen, "-F", res_apk,
            "--extra-packages", ":".join(p for p in packages if p != "com.zentarel.contactsdialer.dialpad")]
    subprocess.run(cmd, check=True)
    core_r = os.path.join(gen, "androidx", "core", "R.java")
    text = open(core_r).read()
    m = re.search(r"public static int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    text = text.replace(m.group(0), m.group(0) + "\n        public static int ColorStateListItem_android_lStar=" + m.group(1) + ";")
    open(core_r, "w").write(text)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, res_apk, "com.zentarel.contactsdialer.dialpad"))


main()
