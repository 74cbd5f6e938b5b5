#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): puts the AARs' classes on the class path,
makes R with Debian's aapt for the app's packages and for each AAR's package, and writes the
resource package and test config that Robolectric reads.
Usage: android_resources.py <project dir> <target dir> <framework-res.apk>"""
import os, re, sys, zipfile, subprocess, shutil

APP_PACKAGES = ["garvidor.companyapp.sepehri", "com.garvidor.barexamlibrary",
                "ir.welnevo.dictionarymodule", "in.nouri.dynamicsizeslib"]

base, target, framework = sys.argv[1], sys.argv[2], sys.argv[3]
aars, unpacked = os.path.join(target, "aars"), os.path.join(target, "aar")
classes, test_classes = os.path.join(target, "classes"), os.path.join(target, "test-classes")
gen = os.path.join(target, "generated-sources", "r")
symbols = os.path.join(target, "r-symbols")
for d in (unpacked, classes, test_classes, gen, symbols):
    os.makedirs(d, exist_ok=True)


def unzip_jar(data, into):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module
            if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                z.extract(n, into)


def patch_values(path):
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
    new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)


libs = []  # (package, res dir, R.txt)
for aar in sorted(os.listdir(aars)):
    if not aar.endswith(".aar"):
        continue
    out = os.path.join(unpacked, aar[:-4])
    src = os.path.join(aars, aar)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(src) as z:
            z.extractall(out)
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unzip_jar(z.read(n), classes)
        res = os.path.join(out, "res")
        rtxt = os.path.join(out, "R.txt")
        if os.path.isdir(res):
            for root, _, files in os.walk(res):
                for f in files:
                    if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                        patch_values(os.path.join(root, f))
            if os.path.exists(rtxt):  # forward @id/ references in layouts
                have = set()
                for root, _, files in os.walk(res):
                    if os.path.basename(root).startswith("values"):
                        for f in files:
                            t = open(os.path.join(root, f), encoding="utf-8").read()
                            have |= set(re.findall(r'<item type="id" name="([^"]+)"', t))
                            have |= set(re.findall(r'<item name="([^"]+)" type="id"', t))
                ids = sorted({l.split()[2] for l in open(rtxt) if l.startswith("int id ")} - have)
                os.makedirs(os.path.join(res, "values"), exist_ok=True)
                with open(os.path.join(res, "values", "zz_ids.xml"), "w") as f:
                    f.write("<resources>\n" + "".join('<item type="id" name="%s"/>\n' % i for i in ids) + "</resources>\n")
        open(stamp, "w").close()
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res, rtxt = os.path.join(out, "res"), os.path.join(out, "R.txt")
    if os.path.isdir(res) and os.listdir(res):
        libs.append((package, res, rtxt))

test_aars = os.path.join(target, "test-aars")
for aar in sorted(os.listdir(test_aars)) if os.path.isdir(test_aars) else []:
    with zipfile.ZipFile(os.path.join(test_aars, aar)) as z:
        if "classes.jar" in z.namelist():
            unzip_jar(z.read("classes.jar"), test_classes)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
       "-S", os.path.join(base, "src/main/res"), "-S", os.path.join(base, "stubs/res")]
for _, res, _ in libs:
    cmd += ["-S", res]
assets = os.path.join(base, "src/main/assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-I", framework, "-J", gen, "--extra-packages", ":".join(APP_PACKAGES),
        "--output-text-symbols", symbols, "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

# one R per AAR package, with the ids that aapt gave
table = {}
for line in open(os.path.join(symbols, "R.txt")):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    table[(typ, name)] = (kind, value)
done = set(APP_PACKAGES) | {"garvidor.companyapp.training"}
for package, _, rtxt in libs:
    if package in done or not os.path.exists(rtxt):
        continue
    done.add(package)
    types = {}
    for line in open(rtxt):
        parts = line.split()
        if len(parts) < 3:
            continue
        typ, name = parts[1], parts[2]
        if (typ, name) in table:
            kind, value = table[(typ, name)]
            types.setdefault(typ, {})[name] = "    public static %s %s = %s;\n" % (
                kind, name, value.replace(" ", ""))
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for typ, fields in sorted(types.items()):
            f.write("  public static final class %s {\n%s  }\n" % (typ, "".join(fields.values())))
        f.write("}\n")

# stage the .kt files that the pom's exclusion list leaves in, for the Kotlin compile
pom = open(os.path.join(base, "pom.xml"), encoding="utf-8").read()
excludes = re.findall(r"<exclude>([^<]+)</exclude>", pom)


def glob_re(pattern):
    out = ""
    for part in re.split(r"(\*\*/?|\*)", pattern):
        out += ".*" if part.startswith("**") else "[^/]*" if part == "*" else re.escape(part)
    return re.compile(out + "$")


patterns = [glob_re(p) for p in excludes]
kotlin_src = os.path.join(target, "kotlin-src")
shutil.rmtree(kotlin_src, ignore_errors=True)
java_root = os.path.join(base, "src/main/java")
for root, _, files in list(os.walk(java_root)) + list(os.walk(os.path.join(base, "stubs/java"))):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), java_root if root.startswith(java_root) else os.path.join(base, "stubs/java"))
        # every .java file too: Kotlin reads their declarations, javac compiles them
        if f.endswith(".java") or (f.endswith(".kt") and not any(p.match(rel) for p in patterns)):
            os.makedirs(os.path.join(kotlin_src, os.path.dirname(rel)), exist_ok=True)
            shutil.copy(os.path.join(root, f), os.path.join(kotlin_src, rel))

with open(os.path.join(base, "src/main/AndroidManifest.xml")) as f:
    package = re.search(r'package="([^"]+)"', f.read()).group(1)
os.makedirs(os.path.join(test_classes, "com/android/tools"), exist_ok=True)
with open(os.path.join(test_classes, "com/android/tools/test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
    f.write("android_merged_assets=%s\n" % (assets if os.path.isdir(assets) else ""))
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_custom_package=%s\n" % package)
