#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aar-files (repository layout) into something plain
# Maven can use:
#  0. AARs outside androidx/ and material are jetified (android.support -> androidx) by tools/Jetify.java
#  1. each AAR is unpacked to target/aars/<g>/<a>/<v>/; three aapt2-only idioms in its res/ are rewritten for aapt v1
#  2. every AAR's classes.jar (+ libs/*.jar) is extracted into target/classes  -> on the compile + test class path
#  3. aapt (v1, Debian package 'aapt') compiles src/main/res + every AAR's res/ against API-29 framework-res.apk
#     -> R.java for the app package and for every library package (target/generated-sources/r)
#     -> target/resources.ap_ (binary resource apk for Robolectric)
#  4. writes com/android/tools/test_config.properties for Robolectric's binary-resources mode.
# usage: android-prepare.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-prepare: need Debian packages aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
# jetify (android.support -> androidx) every AAR outside androidx/ and material, as AGP's enableJetifier would
JET=()
while IFS= read -r aar; do
  rel=${aar#$OUT/aar-files/}
  case "$rel" in androidx/*|com/google/android/material/*) continue;; esac
  jet=$OUT/aar-jetified/$rel
  if [ ! -f "$jet" ] || [ "$aar" -nt "$jet" ]; then JET+=("$aar" "$jet"); fi
done < <(find "$OUT/aar-files" -name '*.aar' 2>/dev/null | LC_ALL=C sort)
if [ ${#JET[@]} -gt 0 ]; then java -cp "$OUT/jetifier-lib/*" "$BASE/tools/Jetify.java" "${JET[@]}"; fi
# unpack each .aar (jetified copy if there is one) into target/aars/<g>/<a>/<v>/
AARS=$OUT/aars
while IFS= read -r aar; do
  rel=${aar#$OUT/aar-files/}; dest=$AARS/$(dirname "$rel")
  [ -f "$OUT/aar-jetified/$rel" ] && aar=$OUT/aar-jetified/$rel
  if [ ! -f "$dest/.unpacked" ] || [ "$aar" -nt "$dest/.unpacked" ]; then
    rm -rf "$dest"; mkdir -p "$dest"; (cd "$dest" && jar xf "$aar")
    # aapt v1 cannot read three aapt2-isms found in AAR res: <id name=".."/>, a format on a re-declared
    # android: attr, and forward references "@id/x" to an id that only a later "@+id/x" creates
    find "$dest/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    touch "$dest/.unpacked"
  fi
done < <(find "$OUT/aar-files" -name '*.aar' 2>/dev/null | LC_ALL=C sort)
GEN=$OUT/generated-sources/r; CLASSES=$OUT/classes; TESTCLASSES=$OUT/test-classes
rm -rf "$GEN"; mkdir -p "$GEN" "$CLASSES" "$TESTCLASSES/com/android/tools"
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$CLASSES"; else (cd "$CLASSES" && jar xf "$1"); fi; }
RES_ARGS=(); PKGS=()
# sorted, so the order is stable; with aapt v1 the first -S wins where two define the same resource (app res first)
while IFS= read -r man; do
  d=$(dirname "$man")
  pkg=$(tr '\n' ' ' < "$man" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
done < <(find "$AARS" -name AndroidManifest.xml 2>/dev/null | LC_ALL=C sort)
APP_PKG=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | LC_ALL=C sort -u | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
APP_RES=(); [ -d "$BASE/src/main/res" ] && APP_RES=(-S "$BASE/src/main/res")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" \
  ${EXTRA:+--extra-packages "$EXTRA"}
# the app's own R alone, for Kotlin (K1 resolves Java sources by their package folders under a root)
APP_R=$OUT/generated-sources/r-app/${APP_PKG//.//}
rm -rf "$OUT/generated-sources/r-app"; mkdir -p "$APP_R"; cp "$GEN/${APP_PKG//.//}/R.java" "$APP_R/"
cat > "$TESTCLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: $(( ${#RES_ARGS[@]} / 2 )) AAR res dirs, $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) R packages, resources.ap_ $(stat -c %s "$OUT/resources.ap_") bytes"
