/*
 * Adds nothing to BusquedaRequest; it only gives this service's search its own type.
 */
package py.com.elcomercio.psprocesador.client.dto.request;

import py.com.elcomercio.middleware.client.dto.request.BusquedaRequest;

public class PagoServicioBusquedaRequest extends BusquedaRequest {
}
