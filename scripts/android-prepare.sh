#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied the AAR files into target/aar/{main-files,all-files}
#  0. explode AARs   1. AAR classes.jar (+ libs/*.jar) -> target/classes (main scope) / target/test-classes (test-only)
#  2. aapt: R.java for the app + every library package, and a resource apk for Robolectric
set -euo pipefail
BASE=$1
T=$2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  apt-get update -q && apt-get install -y -q aapt android-framework-res
fi

# sources: src/main/java less the files named in the README's out-of-build list ("- `path`: reason")
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
sed -n '/<!-- out-of-build -->/,/<!-- \/out-of-build -->/s/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' "$BASE/README.md" > "$T/out-of-build.txt"
(cd "$BASE/src/main/java" && find . -type f | sed 's#^\./##' | grep -vxFf "$T/out-of-build.txt" | while read -r f; do
  mkdir -p "$T/src-main/$(dirname "$f")" && cp -p "$f" "$T/src-main/$f"; done)

# 0. explode the AARs copied by maven-dependency-plugin: main-scope -> aar/main/<a-v>/, test-only -> aar/test/<a-v>/
stamp=$T/aar/.classes-merged
if [ ! -f "$stamp" ] || [ -n "$(find "$T/aar" -name '*.aar' -newer "$stamp" | head -1)" ]; then
  rm -rf "$T/aar/main" "$T/aar/test"
  for f in "$T"/aar/all-files/*.aar; do
    n=$(basename "$f" .aar)
    scope=test; [ -f "$T/aar/main-files/$n.aar" ] && scope=main
    mkdir -p "$T/aar/$scope/$n"
    unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$T/aar/$scope/$n" 2>/dev/null || true
  done
# 1. classes
  for scope in main test; do
    dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
    mkdir -p "$dest"
    for d in "$T/aar/$scope"/*/; do
      for j in "$d"classes.jar "$d"libs/*.jar; do
        [ -f "$j" ] || continue
        # no module-info / MANIFEST: a module-info.class in target/classes flips surefire to the module path
        unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' -d "$dest"
      done
    done
  done
  touch "$stamp"
fi

# 2. resources
OUT=$T/aapt
rm -rf "$OUT" "$T/generated-sources/r"
mkdir -p "$OUT/libres" "$OUT/assets" "$T/generated-sources/r"
# the app's assets (key layouts) go into the resource apk
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"
mapfile -t info < <(python3 "$BASE/scripts/filter-res.py" "$FW" "$OUT/libres" "$T"/aar/main/*/ "$T"/aar/test/*/)
resargs=()
for d in ${info[0]}; do resargs+=(-S "$d"); done
pkgs=$(echo "${info[1]}" | tr ':' '\n' | grep -vx "$APP_PKG" | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${resargs[@]}" \
  -A "$OUT/assets" \
  -I "$FW" \
  -J "$T/generated-sources/r" \
  --extra-packages "$pkgs" \
  -F "$OUT/resources.ap_"
# Robolectric reads the "merged" manifest (there is no manifest merger: declare library components you need yourself)
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
echo "android-prepare: $(ls "$T/aar/main" | wc -l) main AARs, $(ls "$T/aar/test" | wc -l) test AARs, R for $APP_PKG + $(echo "$pkgs" | tr ':' '\n' | wc -l) library packages"
