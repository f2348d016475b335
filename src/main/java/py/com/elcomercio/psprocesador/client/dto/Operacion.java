/*
 * Describes one operation: its numeric id, a description and moneda, the operation's currency as a
 * code such as PYG or USD. Getters and setters store and return values as they are, with no
 * validation. toString shows every field, quotes the two strings and prints a missing field as
 * null.
 */
package py.com.elcomercio.psprocesador.client.dto;

import java.io.Serializable;

/**
 * An operation of a biller, as listed by getClasificadores and returned with a payment.
 */
public class Operacion implements Serializable {

    private Integer operacionId;
    private String descripcion;
    private String moneda;

    public Integer getOperacionId() {
        return operacionId;
    }

    public void setOperacionId(Integer operacionId) {
        this.operacionId = operacionId;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    @Override
    public String toString() {
        return "Operacion{" +
                "operacionId=" + operacionId +
                ", descripcion='" + descripcion + '\'' +
                ", moneda='" + moneda + '\'' +
                '}';
    }
}
