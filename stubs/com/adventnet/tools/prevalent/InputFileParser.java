// Stand-in for the monitoring server's licence file parser: it reads no licence file, so opening one
// always fails.
package com.adventnet.tools.prevalent;

public class InputFileParser {
    public InputFileParser(String licenseFile) throws Exception {
        throw new Exception("no licence file is read here: " + licenseFile);
    }

    public DataClass getDataClass() {
        return null;
    }
}
