// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.dto;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads a Date written by DateTimeSerializer.
 */
public class DateTimeDeSerializer extends JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        try {
            return new SimpleDateFormat(DateTimeSerializer.FORMAT).parse(p.getText());
        } catch (ParseException e) {
            throw new JsonParseException(p, e.getMessage(), e);
        }
    }
}
