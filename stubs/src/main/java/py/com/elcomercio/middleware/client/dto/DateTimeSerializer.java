// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.dto;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes a Date as "dd-MM-yyyy HH:mm:ss", the format the client builder gives Gson.
 */
public class DateTimeSerializer extends JsonSerializer<Date> {

    public static final String FORMAT = "dd-MM-yyyy HH:mm:ss";

    @Override
    public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(new SimpleDateFormat(FORMAT).format(value));
    }
}
