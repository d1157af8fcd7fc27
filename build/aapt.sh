#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs listed in
# target/aars.txt (classes onto the class paths, res/ for aapt), rewrites the three aapt2-only
# forms that aapt v1 rejects, then links src/main/res with Debian's aapt: R classes into
# target/generated-sources/aapt and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; X=$T/aar; GEN=$T/generated-sources/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $GEN $X
res=(); pkgs=()
while read -r line; do
  f=${line##*:}
  [[ $f == *.aar ]] || continue
  scope=$(awk -F: '{print $(NF-1)}' <<< "$line")
  d=$X/$(basename "$f" .aar)
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  if [ ! -f $d/.done ] || [ ! -f $out/.$(basename "$d") ]; then
    rm -rf $d; mkdir -p $d; unzip -q -o "$f" -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d $out -x 'META-INF/*' > /dev/null
    done
    if [ -d $d/res ]; then
      find $d/res -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:([^"]*)"/<attr name="android:\1"/g' \
        -e 's/<attr name="android:([^"]*)" format="[^"]*"/<attr name="android:\1"/g' {} +
      find $d/res -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    fi
    touch $d/.done $out/.$(basename "$d")
  fi
  [ -d $d/res ] && res+=(-S $d/res)
  if [ -s $d/R.txt ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)
    # androidx.cardview.R stands in src/main/java with its own numbers (res/values/public.xml)
    [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
  fi
done < $T/aars.txt
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${res[@]}" "${assets[@]}" -J $GEN -F $T/resources.ap_ --extra-packages "$extra"
