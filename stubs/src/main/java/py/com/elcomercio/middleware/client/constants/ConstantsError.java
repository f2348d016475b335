// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.constants;

public class ConstantsError {
}
