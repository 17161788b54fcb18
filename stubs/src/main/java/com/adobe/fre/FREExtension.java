// Stand-in for the AIR runtime's Java API (the host that loads the extension on a device), written
// from the extension's own calls. The host's side here is the start example and the tests.
package com.adobe.fre;

public interface FREExtension {

    FREContext createContext(String contextType);

    void initialize();

    void dispose();
}
