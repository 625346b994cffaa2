"""Rewrites, in copied library res folders, the three forms Debian's aapt 1 rejects:
<id name="x"/> in values, format= on <attr name="android:..."> inside declare-styleable,
and "@id/x" references to ids declared later (written as "@+id/x")."""
import os, re, sys

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(root, f)
        s = open(p, encoding='utf-8').read()
        t = s
        if os.path.basename(root).startswith('values'):
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        if os.path.basename(root).startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
