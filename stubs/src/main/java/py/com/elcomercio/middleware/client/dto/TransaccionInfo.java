// Replaces a class of the unpublished middleware client library, which no registry serves.
package py.com.elcomercio.middleware.client.dto;

import java.math.BigDecimal;

public class TransaccionInfo {

    private String referencia;
    private String moneda;
    private BigDecimal monto;

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public BigDecimal getMonto() {
        return monto;
    }

    public void setMonto(BigDecimal monto) {
        this.monto = monto;
    }
}
