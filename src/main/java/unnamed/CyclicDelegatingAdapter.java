/*
 * JSON type adapter placeholder for a type that depends on itself. It is created first, and its
 * delegate field is assigned once the real adapter exists. From then on, read, write and
 * getDelegate pass straight through to that delegate.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class CyclicDelegatingAdapter extends DelegatingAdapterBase {
    public JsonTypeAdapter delegate;

    @Override
    public final Object read(JsonInput reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        // Until delegate is set, each of the three methods reports the same illegal-state message
        // through FragmentLog. If that call returns, read and getDelegate yield null and write
        // writes nothing.
        JsonTypeAdapter delegate = this.delegate;
        if (delegate != null) {
            return delegate.read(reader);
        }
        FragmentLog.illegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonOutput writer, Object value) throws IOException {
        JsonTypeAdapter delegate = this.delegate;
        if (delegate != null) {
            delegate.write(writer, value);
        } else {
            FragmentLog.illegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final JsonTypeAdapter getDelegate() {
        JsonTypeAdapter jsonTypeAdapter = this.delegate;
        if (jsonTypeAdapter != null) {
            return jsonTypeAdapter;
        }
        FragmentLog.illegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }
}
