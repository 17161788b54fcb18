/*
 * Runs a script of calls against the extension, printing each call and the status events it
 * caused. This lets someone watch the extension without the runtime. Logcat output, including the
 * SDK's log lines, goes to standard output. After each call the main looper is run, so that load
 * answers arrive before the next line is read.
 */
package com.dormedor.air.core;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The start: plays the AIR runtime's part. It creates the initializer that extension.xml names, gets
 * a context, and calls its functions by key, one line of the calls file each: key [JSON arguments].
 * The calls file is -Dcalls=PATH, else src/test/resources/calls.txt.
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // The path is relative to the working directory, so the test must run from a module folder
        // beside extension.xml. Only the first initializer element is read.
        String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("../extension.xml")).getElementsByTagName("initializer").item(0).getTextContent().trim();
        FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());

        List<String[]> events = context.getStatusEvents();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "src/test/resources/calls.txt")))) {
            line = line.trim();
            if (line.isEmpty()) continue;
            // For example, a line reading loadBanner ["zone-b", 1] gives the key loadBanner and a
            // string argument and an int argument. A bare key gets an empty argument list.
            int space = line.indexOf(' ');
            String key = space < 0 ? line : line.substring(0, space);
            FREObject[] args = toFREObjects(new JSONArray(space < 0 ? "[]" : line.substring(space + 1)));
            System.out.println("> " + line);
            int seen = events.size();
            // A key the context does not register throws NullPointerException and ends the run.
            context.getFunctions().get(key).call(context, args);
            ShadowLooper.idleMainLooper();
            for (String[] event : events.subList(seen, events.size())) {
                System.out.println("  StatusEvent " + event[0] + " \"" + event[1] + "\"");
            }
        }
        context.dispose();
        extension.dispose();
    }

    /**
     * Nested JSON arrays become FREArrays. Numbers are cut to int, so 2.9 becomes 2. Anything else
     * is passed as its text, so true becomes "true", null becomes "null", and an object becomes
     * its JSON text.
     */
    private static FREObject[] toFREObjects(JSONArray json) throws Exception {
        FREObject[] objects = new FREObject[json.length()];
        for (int i = 0; i < objects.length; i++) {
            Object value = json.get(i);
            objects[i] = value instanceof JSONArray ? FREArray.newArray(toFREObjects((JSONArray) value))
                    : value instanceof Number ? FREObject.newObject(((Number) value).intValue())
                    : FREObject.newObject(value.toString());
        }
        return objects;
    }
}
