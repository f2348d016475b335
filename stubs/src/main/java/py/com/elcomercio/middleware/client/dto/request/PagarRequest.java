// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.dto.request;

import py.com.elcomercio.middleware.client.dto.TransaccionInfo;

public class PagarRequest {

    private TransaccionInfo transaccionInfo;

    public TransaccionInfo getTransaccionInfo() {
        return transaccionInfo;
    }

    public void setTransaccionInfo(TransaccionInfo transaccionInfo) {
        this.transaccionInfo = transaccionInfo;
    }
}
