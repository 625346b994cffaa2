/*
 * Turns a request object into a JSON HTTP body. convert streams the object through Gson's writer
 * into an in-memory okio buffer as UTF-8. It then wraps the buffered bytes in a RequestBody marked
 * as application/json.
 */
package app.network.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import retrofit2.Converter;

public final class JsonRequestBodyConverter implements Converter {
  /**
   * Declares the content type of every body made here; its charset matches the UTF-8 writer below.
   */
  public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  public final Gson gson;
  public final TypeAdapter adapter;

  public JsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public final Object convert(Object value) throws IOException {
    Buffer buffer = new Buffer();
    java.io.OutputStream sink = buffer.outputStream();
    Writer streamWriter = new OutputStreamWriter(sink, UTF8_CHARSET);
    // newJsonWriter applies the Gson instance's settings, such as null handling, to the output.
    JsonWriter writer = gson.newJsonWriter(streamWriter);
    adapter.write(writer, value);
    // Closing flushes the OutputStreamWriter into the buffer; reading before this could lose
    // characters still held in that writer.
    writer.close();
    // readByteString empties the buffer into an immutable copy, which the RequestBody then holds.
    ByteString content = buffer.readByteString();
    return RequestBody.create(JSON_MEDIA_TYPE, content);
  }
}
