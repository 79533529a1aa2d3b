#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): what the Android Gradle plugin would do.

1. Copies src/main/java, less the files named in build-excludes.txt, to target/generated-sources/app
   (and src/test/java to target/generated-test-sources/app).
2. Unpacks the AARs that Maven copied to target/aars (and target/aars-test): their classes go to
   target/classes (target/test-classes), their res to target/aar/<name>/res, with the few changes aapt1 needs.
3. Runs aapt: R for the app, the resource apk and R.txt that Robolectric reads.
4. Writes R for each library package and for the app's own packages that use an R of their own.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import fcntl, glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(ROOT, "target")
EXCLUDES = sys.argv[3] if len(sys.argv) > 3 else os.path.join(ROOT, "build-excludes.txt")
STUBS_IP = sys.argv[4] if len(sys.argv) > 4 else "127.0.0.1"
APP_PACKAGE = "uy.com.tordevel.miantel"
# packages of the app whose code reads an R of its own
OWN_R_PACKAGES = ["uy.com.tordevel.core", "uy.com.tordevel.rechage", "uy.com.tordevel.miantelcustombarchart",
                  "uy.com.hg.usagehistorychart", "oauth.authentication"]


def copy_tree(src, out, excluded):
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for d, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), src)
            if rel in excluded or any(rel.startswith(e.rstrip("/") + "/") for e in excluded if e.endswith("/")):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))


def copy_sources():
    """Lines of the excludes file name paths under src/main/java; a line "test/<path>" one under src/test/java."""
    excluded, test_excluded = set(), set()
    with open(EXCLUDES) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line.startswith("test/"):
                test_excluded.add(line[5:])
            elif line:
                excluded.add(line)
    copy_tree(os.path.join(ROOT, "src/main/java"), os.path.join(T, "generated-sources/app"), excluded)
    copy_tree(os.path.join(ROOT, "src/test/java"), os.path.join(T, "generated-test-sources/app"), test_excluded)


def unpack_classes(jar, dest):
    entries = []
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or (n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                continue
            z.extract(n, dest)
            entries.append(n)
    return entries


def clean_outputs():
    """Drops what an earlier build compiled into target/classes and target/test-classes (a file left out
    since then must not linger there); the AARs' classes stay."""
    keep = {"classes": set(), "test-classes": set()}
    for entries in glob.glob(os.path.join(T, "aar/*/.entries")):
        with open(entries) as f:
            kind, *names = f.read().split("\n")
            keep[kind].update(n for n in names if n)
    for kind, names in keep.items():
        root = os.path.join(T, kind)
        for d, _, files in os.walk(root):
            for name in files:
                rel = os.path.relpath(os.path.join(d, name), root)
                if rel not in names:
                    os.remove(os.path.join(d, name))


def fix_res(res_dir, ids):
    for path in glob.glob(os.path.join(res_dir, "**/*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr ((?:\w+="[^"]*"\s+)*)format="[^"]*"\s+(name="android:)', r"<attr \1\2", new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', new))
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def unpack_aars():
    res_dirs, packages, ids = [], {}, set()
    main = {os.path.basename(p) for p in glob.glob(os.path.join(T, "aars/*.aar"))}
    jobs = [(p, "classes") for p in sorted(glob.glob(os.path.join(T, "aars/*.aar")))]
    jobs += [(p, "test-classes") for p in sorted(glob.glob(os.path.join(T, "aars-test/*.aar")))
             if os.path.basename(p) not in main]
    for aar, classes in jobs:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aar", name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            entries = []
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs/*.jar")):
                if os.path.exists(jar):
                    entries += unpack_classes(jar, os.path.join(T, classes))
            with open(os.path.join(dest, ".entries"), "w") as f:
                f.write("\n".join([classes] + entries))
            open(stamp, "w").close()
        if classes != "classes":
            continue
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            res_dirs.append(os.path.join(dest, "res"))
            fix_res(os.path.join(dest, "res"), ids)
        manifest = os.path.join(dest, "AndroidManifest.xml")
        rtxt = os.path.join(dest, "R.txt")
        if os.path.exists(manifest) and os.path.exists(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            packages.setdefault(pkg, []).append(rtxt)
    # material 1.4.0 refers to ids before it declares them: declare every library @+id up front
    ids_dir = os.path.join(T, "aar-ids/values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
    return res_dirs + [os.path.dirname(ids_dir)], packages


def run_aapt(res_dirs):
    gen = os.path.join(T, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", T, "--custom-package", APP_PACKAGE,
            "-F", os.path.join(T, "resources.ap_")]
    if subprocess.run(cmd).returncode != 0:
        sys.exit("aapt failed (its errors are above)")
    return gen


def read_rtxt(path):
    """R.txt lines: `int type name value` or `int[] styleable name { ... }`."""
    entries = {}
    with open(path) as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_r(gen, package, keys, values):
    types = {}
    for key in keys:
        if key in values:
            types.setdefault(key[0], []).append(key[1])
    lines = [f"package {package};\n\npublic final class R {{"]
    for t in sorted(types):
        lines.append(f"  public static final class {t} {{")
        for name in sorted(types[t]):
            kind, value = values[(t, name)]
            lines.append(f"    public static final {kind} {name} = {value};")
        lines.append("  }")
    lines.append("}\n")
    out = os.path.join(gen, package.replace(".", "/"))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "R.java"), "w") as f:
        f.write("\n".join(lines))


def write_library_rs(gen, packages):
    values = read_rtxt(os.path.join(T, "R.txt"))
    for pkg, rtxts in packages.items():
        if pkg == APP_PACKAGE:
            continue
        keys = set()
        for r in rtxts:
            keys.update(read_rtxt(r))
        write_r(gen, pkg, keys, values)
    for pkg in OWN_R_PACKAGES:
        write_r(gen, pkg, values.keys(), values)


def write_stub_tls():
    """The backend stand-in's certificate, for every host in stubs/hosts, and a trust store holding it."""
    out = os.path.join(ROOT, "target/stub-tls")  # one for all build folders of this tree
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, ".lock"), "w") as lock:
        fcntl.flock(lock, fcntl.LOCK_EX)
        store = os.path.join(out, "truststore.p12")
        # made anew when stubs/hosts changed since, so that it names every host
        if not os.path.exists(store) or os.path.getmtime(store) < os.path.getmtime(os.path.join(ROOT, "stubs/hosts")):
            for name in ("keystore.p12", "truststore.p12", "backend.crt"):
                if os.path.exists(os.path.join(out, name)):
                    os.remove(os.path.join(out, name))
            make_stub_tls(out)


def make_stub_tls(out):
    hosts = []
    with open(os.path.join(ROOT, "stubs/hosts")) as f:
        for line in f:
            if line.strip() and not line.startswith("#"):
                hosts += line.split()[1:]
    store = ["-storetype", "PKCS12", "-storepass", "changeit"]
    subprocess.run(["keytool", "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=backend stand-in", "-ext",
                    "SAN=" + ",".join("dns:" + h for h in hosts) + ",ip:127.0.0.1",
                    "-keystore", os.path.join(out, "keystore.p12"), "-keypass", "changeit"] + store, check=True)
    subprocess.run(["keytool", "-exportcert", "-alias", "backend", "-keystore", os.path.join(out, "keystore.p12"),
                    "-file", os.path.join(out, "backend.crt")] + store, check=True)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "backend", "-file", os.path.join(out, "backend.crt"),
                    "-keystore", os.path.join(out, "truststore.p12")] + store, check=True)


def write_stub_hosts():
    """stubs/hosts with the loopback address this build's backend stand-in listens on."""
    with open(os.path.join(ROOT, "stubs/hosts")) as f:
        text = f.read()
    with open(os.path.join(T, "stub-hosts"), "w") as f:
        f.write(text.replace("127.0.0.1", STUBS_IP))


def write_test_config():
    out = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    copy_sources()
    res_dirs, packages = unpack_aars()
    clean_outputs()
    gen = run_aapt(res_dirs)
    write_library_rs(gen, packages)
    write_test_config()
    write_stub_tls()
    write_stub_hosts()
