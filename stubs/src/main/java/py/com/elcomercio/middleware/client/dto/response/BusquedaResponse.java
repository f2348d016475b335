// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.dto.response;

import java.util.List;

import py.com.elcomercio.middleware.client.dto.TransaccionInfo;

public class BusquedaResponse {

    private List<TransaccionInfo> transacciones;

    public List<TransaccionInfo> getTransacciones() {
        return transacciones;
    }

    public void setTransacciones(List<TransaccionInfo> transacciones) {
        this.transacciones = transacciones;
    }
}
