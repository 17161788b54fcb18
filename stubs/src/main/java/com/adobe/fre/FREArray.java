// Stand-in for the AIR runtime's Java API (the host that loads the extension on a device), written
// from the extension's own calls. The host's side here is the start example and the tests.
package com.adobe.fre;

public class FREArray extends FREObject {

    FREArray(FREObject[] elements) {
        super(elements);
    }

    /** Host's side: an ActionScript Array of these elements. */
    public static FREArray newArray(FREObject... elements) {
        return new FREArray(elements);
    }

    public long getLength() {
        return ((FREObject[]) value).length;
    }

    /** Throws ArrayIndexOutOfBoundsException past the end. */
    public FREObject getObjectAt(long index) {
        return ((FREObject[]) value)[(int) index];
    }
}
