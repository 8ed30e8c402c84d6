#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR dependency: classes.jar and libs/*.jar into target/classes
#     (AARs only on the test path into target/test-classes);
#  2. compiles src/main/res (+ each AAR's res) and src/main/assets with Debian's aapt into
#     target/android/resources.ap_, which Robolectric loads, giving every resource the id that the
#     committed R.java names (pins read from R.java) and writing the libraries' R classes.
# Usage: android-resources.sh BASEDIR BUILD_DIR AARS_MAIN_LIST AARS_ALL_LIST [FRAMEWORK_RES_APK]
set -euo pipefail
B=$1; T=$2; MAIN_LIST=$3; ALL_LIST=$4
FW=${5:-/usr/share/android-framework-res/framework-res.apk}
A=$T/android
GEN=$T/generated-sources/aapt
mkdir -p "$A/aar" "$T/classes" "$T/test-classes" "$GEN"

unzip_to() { # archive dir [members...]
  local z=$1 d=$2; shift 2
  if command -v unzip >/dev/null; then unzip -qo "$z" "$@" -d "$d" 2>/dev/null || true
  else (mkdir -p "$d" && cd "$d" && jar xf "$z" "$@") || true; fi
}

tr ':' '\n' < "$MAIN_LIST" | sed '/^$/d' > "$A/main-aars.txt"
tr ':' '\n' < "$ALL_LIST" | sed '/^$/d' > "$A/all-aars.txt"

RES_DIRS=(); PACKAGES=()
while read -r aar; do
  name=$(basename "$aar" .aar)
  d=$A/aar/$name
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip_to "$aar" "$d"
    # aapt v1 does not know aapt2's <id name="x"/> in values
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    touch "$d/.done"
  fi
  out=$T/test-classes
  grep -qxF "$aar" "$A/main-aars.txt" && out=$T/classes
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip_to "$j" "$out" -x 'META-INF/*'
  done
  [ -d "$d/res" ] && RES_DIRS+=(-S "$d/res")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$pkg" ] && [ -d "$d/res" ] && PACKAGES+=("$pkg")
done < "$A/all-aars.txt"

MANIFEST=$B/src/main/AndroidManifest.xml
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
# the second program (own manifest, res, assets, R) shares the table the tests load
# (checked first as its own resource apk, as Android would install it)
CT=$B/src/chain_tree
aapt package -f --auto-add-overlay -M "$CT/AndroidManifest.xml" -S "$CT/res" "${RES_DIRS[@]}" \
  -A "$CT/assets" -I "$FW" -F "$A/chain_tree.ap_" >/dev/null
RES_DIRS+=(-S "$CT/res"); ASSETS+=(-A "$CT/assets")
# the ad layer reads its layouts through its own R class
EXTRA=$(IFS=:; echo "${PACKAGES[*]}:com.fn.adsdk.parallel:com.belrerel.chain_tree")

# pass 1: lists the resource types and names (no pins)
rm -rf "$A/pass1" "$A/pins"; mkdir -p "$A/pass1/gen" "$A/pins/res/values"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$B/src/main/res" "${RES_DIRS[@]}" \
  -I "$FW" -J "$A/pass1/gen" --output-text-symbols "$A/pass1" >/dev/null

# pins: every resource that R.java names gets R.java's id; each type only libraries have gets a free slot
python3 - "$B" "$A" "${RES_DIRS[@]}" <<'PY'
import re, sys, os, glob
base, a = sys.argv[1], sys.argv[2]
resdirs = [base + "/src/main/res"] + [x for x in sys.argv[3:] if x != "-S"]
rjava = open(base + "/src/main/java/com/garsazo/knowyou/R.java", encoding="utf-8").read()
pins = {}
for m in re.finditer(r"static final class (\w+) \{(.*?)\n  \}", rjava, re.S):
    t = m.group(1)
    if t == "styleable": continue
    for f in re.finditer(r"public static final int (\w+) = (-?\d+);", m.group(2)):
        pins[(t, f.group(1))] = int(f.group(2)) & 0xffffffff
have = {}
for line in open(a + "/pass1/R.txt", encoding="utf-8"):
    p = line.split()
    if len(p) >= 3 and p[0] == "int" and p[1] != "styleable":
        have.setdefault(p[1], set()).add(p[2])
# real names of styles (dots) by their R name
real = {}
for d in resdirs:
    for f in glob.glob(d + "/values*/*.xml"):
        for n in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding="utf-8", errors="ignore").read()):
            real.setdefault(("style", n.replace(".", "_")), n)
out, ids = [], []
rslot = {t: (v >> 16) & 0xff for (t, n), v in pins.items()}
used = set(rslot.values())
for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
    if n not in have.get(t, ()): continue
    out.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, real.get((t, n), n), v))
    if t == "id": ids.append('  <item type="id" name="%s"/>' % n)
pinned = {t for (t, n) in pins if n in have.get(t, ())}
slot = 2
for t in sorted(have):
    if t in pinned: continue
    n = sorted(have[t])[0]
    if t in rslot:  # a type R.java names: keep its slot, on an entry R.java does not use
        taken = {v & 0xffff for (u, m), v in pins.items() if u == t}
        e = next(i for i in range(0x10000) if i not in taken)
        out.append('  <public type="%s" name="%s" id="0x7f%02x%04x"/>' % (t, real.get((t, n), n), rslot[t], e))
        continue
    while slot in used: slot += 1
    used.add(slot)
    out.append('  <public type="%s" name="%s" id="0x7f%02x0000"/>' % (t, real.get((t, n), n), slot))
open(a + "/pins/res/values/public-pins.xml", "w").write("<resources>\n" + "\n".join(out) + "\n</resources>\n")
open(a + "/pins/res/values/ids-pins.xml", "w").write("<resources>\n" + "\n".join(ids) + "\n</resources>\n")
PY

# pass 2: the resource APK and the libraries' R classes
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -S "$B/src/main/res" -S "$A/pins/res" "${RES_DIRS[@]}" \
  "${ASSETS[@]}" -I "$FW" -F "$A/resources.ap_" -J "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$A"
rm -f "$GEN/com/garsazo/knowyou/R.java"
