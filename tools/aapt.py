#!/usr/bin/env python3
"""Resources for the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go into
   target/classes, their res/ (rewritten where Debian's aapt 1 cannot read aapt2's XML) beside.
2. Pins the numbers of the checked-in R.java files: a generated res/values/public.xml gives each
   resource that the merged res/ defines the id that R.java holds, and ids.xml defines each id.
3. Runs aapt, which writes target/resources.ap_ (for Robolectric) and the R classes of the
   libraries and of the app's other packages into target/generated-r; the app's own R stays the
   checked-in one.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
JAVA = os.path.join(ROOT, "src/main/java")
APP_PACKAGE = "com.telvotor.smartkeyboard"
# Packages of the app that read an R of their own that no file holds.
OWN_EXTRA_PACKAGES = ["com.callaren.phonelogin", "com.milavia.app.report.sdk"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Type slots of the types that no checked-in R.java pins (0x7fTT....).
OTHER_TYPE_SLOTS = {"animator": 0x02, "array": 0x03, "bool": 0x05, "dimen": 0x07, "font": 0x09,
                    "integer": 0x0b, "interpolator": 0x0c, "menu": 0x0e, "plurals": 0x10,
                    "fraction": 0x11, "transition": 0x15, "anim": 0x17}

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style",
              "bool": "bool", "integer": "integer", "array": "array", "string-array": "array",
              "integer-array": "array", "plurals": "plurals", "drawable": "drawable",
              "fraction": "fraction", "attr": "attr"}


def unpack_aars():
    """Returns [(res dir, manifest package, has R.txt entries)] of the AARs."""
    out = []
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(os.path.join(T, "aars"))):
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(T, "aars", name)
        dest = os.path.join(T, "aar", name[:-4])
        stamp = os.path.join(dest, ".stamp")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.namelist():
                            # Kotlin finds top-level functions through META-INF/*.kotlin_module.
                            if e.endswith(".kotlin_module") or e.endswith(".class") \
                                    and not e.startswith("META-INF/") \
                                    and not e.endswith("module-info.class"):
                                z.extract(e, classes)
            rewrite_res(os.path.join(dest, "res"))
            open(stamp, "w").close()
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(dest, "R.txt")
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        res = os.path.join(dest, "res")
        out.append((res if os.path.isdir(res) else None, package, has_r))
    return out


def rewrite_res(res):
    """The rewrites that make aapt 1 read resources written for aapt2."""
    if not os.path.isdir(res):
        return
    macros, ids, files = {}, set(), []
    for d in os.listdir(res):
        # Qualifiers newer than Debian's framework-res.apk (API 29) name what it lacks.
        level = re.search(r'-v(\d+)$', d)
        if level and int(level.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
            continue
        files += [os.path.join(res, d, f) for f in os.listdir(os.path.join(res, d))
                  if f.endswith(".xml")]
    for path in files:
        text = open(path, encoding="utf-8").read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        ids.update(re.findall(r'@\+?id/([\w.]+)', text))
    for path in files:
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        new = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", new)
        new = re.sub(r'\s*<macro name="[^"]*">[^<]*</macro>', "", new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        for _ in range(3):  # macros may name macros
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    # aapt2 resolves @id/x wherever x is declared; aapt 1 needs every id defined up front.
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "aapt1-ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n"
                % "\n".join('<item type="id" name="%s"/>' % i for i in sorted(ids)))


def defined(res_dirs):
    """{(type, name)} of every resource that the res dirs define."""
    out = set()
    for res in res_dirs:
        for d in os.listdir(res):
            kind = d.split("-")[0]
            files = os.listdir(os.path.join(res, d))
            if kind != "values":
                out.update((kind, f.split(".")[0]) for f in files)
                continue
            for f in files:
                text = open(os.path.join(res, d, f), encoding="utf-8").read()
                for tag, name in re.findall(r'<([a-z-]+)\b[^>]*?\bname="([^"]+)"', text):
                    if tag == "item":
                        continue
                    if tag in VALUE_TAGS:
                        out.add((VALUE_TAGS[tag], name))
                for attrs in re.findall(r'<item\b([^>]*)>', text):
                    t = re.search(r'type="([^"]+)"', attrs)
                    n = re.search(r'name="([^"]+)"', attrs)
                    if t and n:
                        out.add((t.group(1), n.group(1)))
    return out


def checked_in_ids():
    """[(type, name, id)] of the checked-in R.java files, the app's first."""
    files = []
    for base, _, names in os.walk(JAVA):
        if "R.java" in names:
            files.append(os.path.join(base, "R.java"))
    app = os.path.join(JAVA, APP_PACKAGE.replace(".", "/"), "R.java")
    files.sort(key=lambda f: f != app)
    out = []
    for f in files:
        text = open(f, encoding="utf-8").read()
        for chunk in re.split(r'static final class ', text)[1:]:
            kind = re.match(r'\w+', chunk).group(0)
            if kind in ("styleable", "anim"):
                continue
            for name, value in re.findall(r'static int (\w+) = (0x[0-9a-fA-F]+|\d+);', chunk):
                out.append((kind, name, int(value, 0)))
    return out, files


def main():
    aars = unpack_aars()
    own_res = os.path.join(ROOT, "src/main/res")
    aar_res = [r for r, _, _ in aars if r]
    have = defined([own_res] + aar_res)
    ids, r_files = checked_in_ids()

    gen = os.path.join(T, "generated-res")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, "values"))
    public, id_items, taken = [], [], {}
    for kind, name, value in ids:
        if (kind, name) in taken or value in taken.values():
            continue
        if kind == "id":
            id_items.append('  <item type="id" name="%s"/>' % name)
        elif (kind, name) not in have:
            continue
        taken[(kind, name)] = value
        public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    # aapt 1 stops unless the type in slot 1 is attr, and R.java has attr in slot 4: so slot 1
    # stays empty, and every other type gets a slot of its own, the one R.java gives it or the
    # one the Android build gives it (anim, whose slot 1 R.java names for no code, moves on).
    slots = {}
    for kind, _, value in ids:
        slots.setdefault(kind, value >> 16 & 0xff)
    for kind, slot in OTHER_TYPE_SLOTS.items():
        slots.setdefault(kind, slot)
    for kind in sorted(set(k for k, _ in have) - set(k for k, _ in taken) - {"styleable"}):
        if kind not in slots:
            sys.exit("no type slot for resources of type " + kind)
        used = [v & 0xffff for (k, _), v in taken.items() if k == kind]
        name = min(n for k, n in have if k == kind)
        entry = max(used) + 1 if used else 0
        taken[(kind, name)] = 0x7f000000 | slots[kind] << 16 | entry
        public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, taken[(kind, name)]))
    with open(os.path.join(gen, "values", "public.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(public))
    with open(os.path.join(gen, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(id_items))

    assets = os.path.join(T, "assets")
    os.makedirs(assets, exist_ok=True)
    own_assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(own_assets):
        shutil.copytree(own_assets, assets, dirs_exist_ok=True)

    checked_packages = set()
    for f in r_files:
        checked_packages.add(os.path.relpath(os.path.dirname(f), JAVA).replace(os.sep, "."))
    extra = [p for _, p, has_r in aars if has_r] + OWN_EXTRA_PACKAGES
    extra = sorted(set(p for p in extra if p not in checked_packages))

    out_r = os.path.join(T, "generated-r")
    shutil.rmtree(out_r, ignore_errors=True)
    os.makedirs(out_r)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", gen, "-S", own_res]
    for r in aar_res:
        cmd += ["-S", r]
    cmd += ["-A", assets, "-I", FRAMEWORK, "-J", out_r,
            "--extra-packages", ":".join(extra), "-F", os.path.join(T, "resources.ap_")]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    # android:lStar, dropped above, is newer than aapt's framework: the libraries still read its
    # styleable index, which then names their own lStar attribute (unset alike).
    for base, _, names in os.walk(out_r):
        if "R.java" in names:
            path = os.path.join(base, "R.java")
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'(\n(\s*)public static (?:final )?int (\w+)_lStar\s*=\s*(\d+);)',
                         lambda m: m.group(1) if m.group(3) + "_android_lStar" in text else
                         m.group(1) + "\n" + m.group(2) + "public static final int " +
                         m.group(3) + "_android_lStar = " + m.group(4) + ";", text)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)
    # The checked-in R classes are the ones compiled: drop aapt's copies of them.
    for p in checked_packages | {APP_PACKAGE}:
        r = os.path.join(out_r, p.replace(".", "/"), "R.java")
        if os.path.exists(r):
            os.remove(r)


if __name__ == "__main__":
    main()
