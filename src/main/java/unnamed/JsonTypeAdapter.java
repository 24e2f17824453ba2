/*
 * Base for converters between Java objects and JSON. Subclasses read a value from a JsonInput and
 * write one to a JsonOutput.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonTypeAdapter {
    public abstract Object read(JsonInput input) throws MalformedJsonException, MalformedURLException, UnknownHostException;

    public abstract void write(JsonOutput output, Object value) throws IOException;
}
