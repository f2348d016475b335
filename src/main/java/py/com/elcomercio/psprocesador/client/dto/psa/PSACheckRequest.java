/*
 * Carries a search request together with a list of PSASelector entries; PSABuildPagoRequest reuses
 * both fields and adds its own PSAInfo.
 */
package py.com.elcomercio.psprocesador.client.dto.psa;

import java.util.List;

import py.com.elcomercio.middleware.client.dto.psa.PSASelector;
import py.com.elcomercio.psprocesador.client.dto.request.PagoServicioBusquedaRequest;

public class PSACheckRequest {
    private PagoServicioBusquedaRequest busquedaRequest;
    /**
     * The list is stored as given rather than copied, so later changes the caller makes to it show
     * through the getter; it is null when never set.
     */
    private List<PSASelector> identificadorList;

    public PagoServicioBusquedaRequest getBusquedaRequest() {
        return busquedaRequest;
    }

    public List<PSASelector> getIdentificadorList() {
        return identificadorList;
    }

    public void setBusquedaRequest(PagoServicioBusquedaRequest busquedaRequest) {
        this.busquedaRequest = busquedaRequest;
    }

    public void setIdentificadorList(List<PSASelector> identificadorList) {
        this.identificadorList = identificadorList;
    }
}
