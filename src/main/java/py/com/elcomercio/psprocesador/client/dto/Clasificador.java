/*
 * Carries one group of operations: an id, a description and the Operacion list that belongs to it.
 * The setters store what they are given without copying or checking, the list included. A null
 * stays null, and a caller that later changes the list also changes this object. toString nests
 * each Operacion's own toString.
 */
package py.com.elcomercio.psprocesador.client.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A group of operations, as listed by getClasificadores.
 */
public class Clasificador implements Serializable {

    private Integer clasificadorId;
    private String descripcion;
    private List<Operacion> operaciones;

    public Integer getClasificadorId() {
        return clasificadorId;
    }

    public void setClasificadorId(Integer clasificadorId) {
        this.clasificadorId = clasificadorId;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public List<Operacion> getOperaciones() {
        return operaciones;
    }

    public void setOperaciones(List<Operacion> operaciones) {
        this.operaciones = operaciones;
    }

    @Override
    public String toString() {
        return "Clasificador{" +
                "clasificadorId=" + clasificadorId +
                ", descripcion='" + descripcion + '\'' +
                ", operaciones=" + operaciones +
                '}';
    }
}
