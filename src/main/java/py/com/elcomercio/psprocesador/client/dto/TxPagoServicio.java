/*
 * Plain data holder for one service-payment transaction. It holds the timestamp, operation and
 * ledger entry, the paid, charge and transaction amounts, movement and billing-company transaction
 * ids, and a token with a payment reference. Its only logic is accessors and a toString that lists
 * every field. Unlike OpProcesadoraCanal, it does not implement Serializable.
 */
package py.com.elcomercio.psprocesador.client.dto;

import java.math.BigDecimal;
import java.util.Date;

public class TxPagoServicio {

    private Date fechaHora;
    private String operacion;
    private String asiento;

    /**
     * BigDecimal keeps each amount's exact decimal scale, so equals also compares scale: 10.0 and
     * 10.00 are not equal, though compareTo returns 0 for them.
     */
    private BigDecimal montoPagado;
    private BigDecimal montoCargo;
    private BigDecimal montoTransaccion;

    private Integer movimientoId;
    /**
     * Ends in a capital ID, unlike movimientoId; with Gson's default naming the JSON key must be
     * txFacturadoraID exactly for the field to be filled.
     */
    private Integer txFacturadoraID;

    private String token;
    private String referenciaPago;

    public Date getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Date fechaHora) {
        this.fechaHora = fechaHora;
    }

    public String getOperacion() {
        return operacion;
    }

    public void setOperacion(String operacion) {
        this.operacion = operacion;
    }

    public String getAsiento() {
        return asiento;
    }

    public void setAsiento(String asiento) {
        this.asiento = asiento;
    }

    public BigDecimal getMontoPagado() {
        return montoPagado;
    }

    public void setMontoPagado(BigDecimal montoPagado) {
        this.montoPagado = montoPagado;
    }

    public BigDecimal getMontoCargo() {
        return montoCargo;
    }

    public void setMontoCargo(BigDecimal montoCargo) {
        this.montoCargo = montoCargo;
    }

    public BigDecimal getMontoTransaccion() {
        return montoTransaccion;
    }

    public void setMontoTransaccion(BigDecimal montoTransaccion) {
        this.montoTransaccion = montoTransaccion;
    }

    public Integer getMovimientoId() {
        return movimientoId;
    }

    public void setMovimientoId(Integer movimientoId) {
        this.movimientoId = movimientoId;
    }

    public Integer getTxFacturadoraID() {
        return txFacturadoraID;
    }

    public void setTxFacturadoraID(Integer txFacturadoraID) {
        this.txFacturadoraID = txFacturadoraID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getReferenciaPago() {
        return referenciaPago;
    }

    public void setReferenciaPago(String referenciaPago) {
        this.referenciaPago = referenciaPago;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes to show where they begin and end, so a null
        // prints as 'null'; dates, amounts and ids are printed bare.
        return "TxPagoServicio{" +
                "fechaHora=" + fechaHora +
                ", operacion='" + operacion + '\'' +
                ", asiento='" + asiento + '\'' +
                ", montoPagado=" + montoPagado +
                ", montoCargo=" + montoCargo +
                ", montoTransaccion=" + montoTransaccion +
                ", movimientoId=" + movimientoId +
                ", txFacturadoraID=" + txFacturadoraID +
                ", token='" + token + '\'' +
                ", referenciaPago='" + referenciaPago + '\'' +
                '}';
    }
}
