// Stand-in for the AIR runtime's Java API (the host that loads the extension on a device), written
// from the extension's own calls. The host's side here is the start example and the tests.
package com.adobe.fre;

public class FREObject {

    final Object value;

    FREObject(Object value) {
        this.value = value;
    }

    /** Host's side: an ActionScript String. */
    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    /** Host's side: an ActionScript int. */
    public static FREObject newObject(int value) {
        return new FREObject(value);
    }

    /** Throws ClassCastException when the value is no String, as the runtime throws on a type mismatch. */
    public String getAsString() {
        return (String) value;
    }

    /** Throws ClassCastException when the value is no int. */
    public int getAsInt() {
        return (Integer) value;
    }
}
