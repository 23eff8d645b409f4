#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy.
#  - unpacks every AAR of target/aar-files into target/aar/<name>/
#  - puts each AAR's classes.jar content into target/classes (javac/kotlinc/surefire see it there)
#  - puts test-only AARs' (target/aar-test-files) classes into target/test-classes
#  - runs Debian's aapt (v1) on the app res + every AAR res: R.java for the app and for
#    every AAR package (--extra-packages), and the resource APK Robolectric loads.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T="${2:-$BASE/target}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

unpack() { # $1 = .aar, $2 = dir that receives classes.jar content
  local n d
  n=$(basename "$1" .aar); d="$T/aar/$n"
  mkdir -p "$d"; (cd "$d" && jar xf "$1")
  if [ -f "$d/classes.jar" ]; then (cd "$2" && jar xf "$d/classes.jar" && rm -f META-INF/MANIFEST.MF); fi
  return 0
}

RES_ARGS=(); PKGS=()
for f in "$T"/aar-files/*.aar; do
  unpack "$f" "$T/classes"
  d="$T/aar/$(basename "$f" .aar)"
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compatibility: <id name=x/> -> <item type="id" name=x/>;
    # drop format= on android: attrs re-declared in a declare-styleable (constraintlayout 2.x)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
done
if [ -d "$T/aar-test-files" ]; then
  for f in "$T"/aar-test-files/*.aar; do [ -f "$f" ] && unpack "$f" "$T/test-classes"; done
fi

EXTRA=$(IFS=:; echo "${PKGS[*]}")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  --custom-package com.quasator.prank \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
