#!/usr/bin/env bash
# Compiles, then packs the resources under the ids in R.java.
set -e
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath
mkdir -p target/public/values
awk 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$5} /int .* = 0x/{n=$4; sub(/;/,"",$6)
  if(t=="style"){sub(/^Base_/,"Base.",n); sub(/Theme_/,"Theme.",n)}
  print "<public type=\""t"\" name=\""n"\" id=\""$6"\" />"} END{print "</resources>"}' \
  src/main/java/com/sellerex/books24041/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res --auto-add-overlay \
  -I "$(cat target/classpath)" \
  -F target/resources.ap_
