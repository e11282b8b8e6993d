#!/bin/bash
# Starts the app (see README): builds it, then runs the launcher com.valrira.hpcalligraphy.Start in
# its own JVM, which reads the user's actions from standard input (Maven's exec plugin does not
# pass standard input on).
set -e
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/start-cp.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/start-cp.txt)" com.valrira.hpcalligraphy.Start
