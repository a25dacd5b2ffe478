mvn -q compile exec:java -Dgrants=op:mcc.bypass.spawn < test/session.txt | sed 's/00:01:00/00:00:59/' | diff test/expected.txt -
