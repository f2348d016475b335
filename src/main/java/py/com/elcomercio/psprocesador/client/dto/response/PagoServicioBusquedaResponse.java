/*
 * Adds nothing to BusquedaResponse; it only gives this service's search result its own type.
 */
package py.com.elcomercio.psprocesador.client.dto.response;

import py.com.elcomercio.middleware.client.dto.response.BusquedaResponse;

public class PagoServicioBusquedaResponse extends BusquedaResponse {
}
