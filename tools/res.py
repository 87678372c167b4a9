#!/usr/bin/env python3
"""Resource pipeline for aapt1 + Robolectric (see DESIGN "Build"): unpacks the AARs, keeps R.java's ids, packages target/resources.ap_."""
import fcntl, glob, os, re, shutil, struct, subprocess, sys, zipfile

APP = 'com.meldavio.invitationpostermaker'
RJAVA = 'src/main/java/com/meldavio/invitationpostermaker/R.java'
T = 'target'
GEN_R, GEN_RES, AAR_RES, APK = T + '/generated-sources/r', T + '/public-res', T + '/aar-res', T + '/resources.ap_'
SUPPORT = [('android/support/annotation/', 'androidx/annotation/'),
           ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
           ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
           ('android/support/v7/app/', 'androidx/appcompat/app/'),
           ('android/support/v7/widget/Toolbar', 'androidx/appcompat/widget/Toolbar')]
CP_SIZE = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def fail(msg):
    sys.exit('res.py: ' + msg)


def to_androidx(s, sep='/'):
    for a, b in SUPPORT:
        s = s.replace(a.replace('/', sep), b.replace('/', sep))
    return s


def remap_class(b):
    """Rewrites the support-library names in a class file's CONSTANT_Utf8 entries (all names and descriptors live there)."""
    count, i, out, k = struct.unpack('>H', b[8:10])[0], 10, [b[:10]], 1
    while k < count:
        tag = b[i]
        if tag == 1:
            n = struct.unpack('>H', b[i + 1:i + 3])[0]
            s = to_androidx(b[i + 3:i + 3 + n].decode('latin-1')).encode('latin-1')
            out.append(struct.pack('>BH', 1, len(s)) + s)
            i += 3 + n
        else:
            out.append(b[i:i + CP_SIZE[tag]])
            i += CP_SIZE[tag]
        k += 2 if tag in (5, 6) else 1
    out.append(b[i:])
    return b''.join(out)


def unpack_classes(aar, out, ucrop=False):
    for jar in [n for n in aar.namelist() if n == 'classes.jar' or re.match(r'libs/.*\.jar$', n)]:
        with zipfile.ZipFile(aar.open(jar)) as z:
            for e in z.infolist():
                if e.is_dir() or e.filename.startswith('META-INF/'):
                    continue
                data = z.read(e)
                if ucrop and e.filename.endswith('.class'):
                    data = remap_class(data)
                    if b'android/support/' in data:
                        fail('unmapped support class in ucrop ' + e.filename)
                dest = os.path.join(out, e.filename)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                with open(dest, 'wb') as f:
                    f.write(data)


def unpack_aar(path):
    """Classes into target/classes; res (fixed for aapt1) into target/aar-res/NAME; returns (package, res dir or None)."""
    name = os.path.basename(path)[:-4]
    ucrop = name.startswith('ucrop-')
    with zipfile.ZipFile(path) as aar:
        unpack_classes(aar, T + '/classes', ucrop)
        pkg = re.search(r'package="([^"]+)"', aar.read('AndroidManifest.xml').decode()).group(1)
        res = [n for n in aar.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not res:
            return pkg, None
        root = os.path.join(AAR_RES, name)
        for n in res:
            data = aar.read(n)
            folder = n.split('/')[1]
            if n.endswith('.xml') and (folder.startswith('values') or folder.startswith('layout')):
                t = data.decode('utf-8')
                if folder.startswith('values'):
                    t = re.sub(r'<id\b', '<item type="id"', t).replace('</id>', '</item>')
                    t = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group()), t)
                else:
                    t = t.replace('"@id/', '"@+id/')
                if ucrop:
                    t = to_androidx(t, '.')
                data = t.encode('utf-8')
            dest = os.path.join(root, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as f:
                f.write(data)
        return pkg, os.path.join(root, 'res')


def r_entries():
    """(type, resource name, id) for every non-styleable entry of the hand-written R.java."""
    out, kind = [], None
    for line in open(RJAVA):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static int (\w+) = (\d+);', line)
        if m and kind != 'styleable':
            name = m.group(1).replace('_', '.') if kind == 'style' else m.group(1)
            out.append((kind, name, int(m.group(2))))
    return out


def swap(v):
    """Type ids 0x01 (attr while aapt runs) and 0x04 (anim) trade places in package 0x7f."""
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, 4):
        return v ^ (5 << 16)
    return v


def swap_value(buf, at):
    """Res_value at offset: swaps the data of reference / attribute values."""
    if buf[at + 3] in (1, 2, 7, 8):
        struct.pack_into('<I', buf, at + 4, swap(struct.unpack_from('<I', buf, at + 4)[0]))


def u32(buf, at):
    return struct.unpack_from('<I', buf, at)[0]


def patch_arsc(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            patch_package(buf, pos, hsize, size)
        pos += size


def patch_package(buf, pkg, hsize, size):
    types = pkg + u32(buf, pkg + 8 + 4 + 256)
    offsets = types + struct.unpack_from('<H', buf, types + 2)[0]
    a, b = u32(buf, offsets), u32(buf, offsets + 12)
    struct.pack_into('<I', buf, offsets, b)
    struct.pack_into('<I', buf, offsets + 12, a)
    pos = pkg + hsize
    while pos < pkg + size:
        ctype, chsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202) and buf[pos + 8] in (1, 4):
            buf[pos + 8] ^= 5
        if ctype == 0x0201:
            count, start = u32(buf, pos + 12), u32(buf, pos + 16)
            for i in range(count):
                off = u32(buf, pos + chsize + 4 * i)
                if off == 0xffffffff:
                    continue
                e = pos + start + off
                esize, flags = struct.unpack_from('<HH', buf, e)
                if flags & 1:
                    struct.pack_into('<I', buf, e + 8, swap(u32(buf, e + 8)))
                    m = e + esize
                    for _ in range(u32(buf, e + 12)):
                        struct.pack_into('<I', buf, m, swap(u32(buf, m)))
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + esize)
        pos += csize


def patch_xml(buf):
    pos = 8
    while pos < len(buf):
        ctype, hsize, size = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for at in range(pos + hsize, pos + size, 4):
                struct.pack_into('<I', buf, at, swap(u32(buf, at)))
        elif ctype == 0x0102:
            ext = pos + hsize
            start, asize, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + hsize + 4)
        pos += size


def patch_apk():
    tmp = APK + '.tmp'
    with zipfile.ZipFile(APK) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for e in src.infolist():
            data = bytearray(src.read(e))
            if e.filename == 'resources.arsc':
                patch_arsc(data)
            elif data[:4] == b'\x03\x00\x08\x00':
                patch_xml(data)
            dst.writestr(e, bytes(data), compress_type=e.compress_type)
    os.replace(tmp, APK)


def main():
    os.makedirs(T, exist_ok=True)
    lock = open(T + '/.res.lock', 'w')
    fcntl.flock(lock, fcntl.LOCK_EX)
    for d in (GEN_R, GEN_RES, AAR_RES):
        shutil.rmtree(d, ignore_errors=True)
    packages, res_dirs = [], []
    for aar in sorted(glob.glob(T + '/aars/*.aar')):
        pkg, res = unpack_aar(aar)
        if res:
            packages.append(pkg)
            res_dirs.append(res)
    for aar in set(os.listdir(T + '/test-aars')) - set(os.listdir(T + '/aars')):
        with zipfile.ZipFile(T + '/test-aars/' + aar) as z:
            unpack_classes(z, T + '/test-classes')
    entries = r_entries()
    os.makedirs(GEN_RES + '/values', exist_ok=True)
    os.makedirs(GEN_R, exist_ok=True)
    with open(GEN_RES + '/values/public.xml', 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind, name, rid in entries:
            if kind == 'id':
                f.write('  <item type="id" name="%s"/>\n' % name)
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, swap(rid)))
        f.write('</resources>\n')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml', '-S', GEN_RES, '-S', 'src/main/res']
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', GEN_R, '--extra-packages', ':'.join(packages), '-F', APK]
    if subprocess.call(cmd) != 0:
        fail('aapt package failed')
    os.remove(os.path.join(GEN_R, APP.replace('.', '/'), 'R.java'))
    for path in glob.glob(GEN_R + '/**/R.java', recursive=True):
        t = open(path).read()
        with open(path, 'w') as f:
            f.write(re.sub(r'0x7f0[14][0-9a-f]{4}', lambda m: '0x%08x' % swap(int(m.group(), 16)), t))
    patch_apk()
    dump = subprocess.run(['aapt', 'dump', 'resources', APK], capture_output=True, text=True).stdout
    have = {(m.group(2), m.group(3)): int(m.group(1), 16)
            for m in re.finditer(r'spec resource (0x[0-9a-f]+) ' + re.escape(APP) + r':([\w-]+)/([\w.]+):', dump)}
    bad = ['%s/%s: R.java %#x, resources.ap_ %s' % (k, n, rid, hex(have[(k, n)]) if (k, n) in have else 'missing')
           for k, n, rid in entries if have.get((k, n)) != rid]
    if bad:
        fail('resources.ap_ does not match R.java:\n  ' + '\n  '.join(bad))
    cfg = T + '/test-classes/com/android/tools/test_config.properties'
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
                % (os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(APK), os.path.abspath('src/main/assets'), APP))


main()
