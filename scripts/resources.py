#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that target/aars holds, puts their classes
in target/classes, makes their resources readable by Debian's aapt (v1, API 29), links them with
src/main/res into target/resources.ap_, and writes R for the app and for each library package."""
import glob, os, re, shutil, subprocess, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN = f'{T}/generated-sources/r'
LOCALE = re.compile(r'-(b\+[a-zA-Z+]+|[a-z]{2,3}(-r[A-Z]{2})?)(-|$)')
NEW_API = re.compile(r'-v(\d+)')


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+):', out))


def keep_dir(name):
    """Drops translations and folders for API levels that aapt v1 doesn't know."""
    m = NEW_API.search(name)
    return not LOCALE.search(name[name.index('-'):] if '-' in name else '') and not (m and int(m.group(1)) >= 30)


def fix_xml(text, values, attrs, macros):
    """Rewrites what aapt v1 rejects: <macro>, <id> tags, % dimens, newer android: attributes,
    re-declared android: attributes in styleables, forward @id/ references."""
    old_attr = lambda m: m.group(0) if m.group(1) in attrs else ''
    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
    if values:
        text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)\s*</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>', old_attr, text, flags=re.S)
        text = re.sub(r'<item\s+name="android:(\w+)"[^>]*/>', old_attr, text)
        text = re.sub(r'<attr\b[^>]*\bname="android:(\w+)"[^>]*/>',
                      lambda m: f'<attr name="android:{m.group(1)}"/>' if m.group(1) in attrs else '', text)
        text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', unique_attrs, text, flags=re.S)
    else:
        text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', text)
        text = text.replace('"@id/', '"@+id/')
    return text


def unique_attrs(match):
    seen, lines = set(), []
    for line in match.group(0).split('\n'):
        name = re.search(r'<attr\s+name="([^"]+)"', line)
        if name and name.group(1) in seen and '/>' in line:
            continue
        seen.add(name and name.group(1))
        lines.append(line)
    return '\n'.join(lines)


def unpack(attrs):
    libs = []
    macros = {}
    for values in glob.glob(f'{T}/aars/*.aar'):
        with zipfile.ZipFile(values) as z:
            for n in z.namelist():
                if n.startswith('res/values') and n.endswith('.xml'):
                    macros.update(re.findall(r'<macro\s+name="(\w+)">([^<]*)</macro>', z.read(n).decode()))
    for aar in sorted(glob.glob(f'{T}/aars/*.aar')):
        name = os.path.basename(aar)[:-4]
        dest = f'{T}/aar/{name}'
        if not os.path.isdir(dest):
            zipfile.ZipFile(aar).extractall(dest)
            for jar in [f'{dest}/classes.jar'] + glob.glob(f'{dest}/libs/*.jar'):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(f'{T}/classes', [n for n in z.namelist() if not n.startswith('META-INF/')])
            if os.path.isdir(f'{dest}/res'):
                for d in os.listdir(f'{dest}/res'):
                    if not keep_dir(d):
                        continue
                    for f in os.listdir(f'{dest}/res/{d}'):
                        src, out = f'{dest}/res/{d}/{f}', f'{T}/res/{name}/{d}/{f}'
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        if f.endswith('.xml'):
                            with open(src, encoding='utf-8') as fh:
                                text = fix_xml(fh.read(), d.startswith('values'), attrs, macros)
                            with open(out, 'w', encoding='utf-8') as fh:
                                fh.write(text)
                        else:
                            shutil.copy(src, out)
        package = re.search(r'package="([^"]+)"', open(f'{dest}/AndroidManifest.xml').read()).group(1)
        libs.append((name, package))
    return libs


def symbols(path):
    table = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    return table


def write_r(package, names, table):
    body = {}
    for typ, name in names:
        # aapt v1 drops newer android: attributes (ColorStateListItem's android:lStar), but library
        # code still reads their index: it gets the index of the library's own attribute instead.
        own = (typ, name.replace('_android_', '_', 1))
        key = (typ, name) if (typ, name) in table else own if typ == 'styleable' and own in table else None
        if key:
            kind, value = table[key]
            body.setdefault(typ, []).append(f'    public static final {kind} {name} = {value};')
    path = f'{GEN}/{package.replace(".", "/")}/R.java'
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as fh:
        fh.write(f'package {package};\n\npublic final class R {{\n')
        for typ, lines in body.items():
            fh.write(f'  public static final class {typ} {{\n' + '\n'.join(lines) + '\n  }\n')
        fh.write('}\n')


def main():
    os.makedirs(GEN, exist_ok=True)
    libs = unpack(framework_attrs())
    # Libraries that build on others come first, so their values win, as in Gradle's merge.
    order = sorted(libs, key=lambda lib: (not lib[1].startswith('com.google.android.material'), lib[0]))
    res = ['-S', 'src/main/res'] + [a for n, _ in order if os.path.isdir(f'{T}/res/{n}') for a in ('-S', f'{T}/res/{n}')]
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, *res, '-J', GEN,
                    '-F', f'{T}/resources.ap_', '--output-text-symbols', T], check=True)
    table = symbols(f'{T}/R.txt')
    for name, package in libs:
        if os.path.exists(f'{T}/aar/{name}/R.txt'):
            write_r(package, [tuple(line.split(' ')[1:3]) for line in open(f'{T}/aar/{name}/R.txt')], table)
    os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
    with open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w') as fh:
        fh.write(f'android_merged_manifest={os.path.abspath("src/main/AndroidManifest.xml")}\n'
                 f'android_resource_apk={os.path.abspath(T + "/resources.ap_")}\n'
                 'android_custom_package=com.melrobex.degoogled.tempus\n')


main()
