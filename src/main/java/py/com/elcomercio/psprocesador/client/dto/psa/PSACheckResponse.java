/*
 * Reports a check result as a disponible flag and a PSAInfo, with an attached PagarRequest that
 * stays on the object but not in its JSON.
 */
package py.com.elcomercio.psprocesador.client.dto.psa;

import com.fasterxml.jackson.annotation.JsonIgnore;

import py.com.elcomercio.middleware.client.dto.psa.PSAInfo;
import py.com.elcomercio.middleware.client.dto.request.PagarRequest;

public class PSACheckResponse {

    /**
     * Stays false only with the no-argument constructor; both other constructors overwrite it with
     * their argument, which may be null since the type is Boolean.
     */
    private Boolean disponible = false;
    private PSAInfo info;
    /**
     * Jackson ignores this property in both directions, so JSON holds only disponible and info;
     * the two-argument constructor leaves it null.
     */
    @JsonIgnore
    private PagarRequest request;

    public PSACheckResponse(Boolean disponible, PSAInfo info) {
        this.disponible = disponible;
        this.info = info;
    }

    public Boolean getDisponible() {
        return disponible;
    }

    public PSAInfo getInfo() {
        return info;
    }

    public PagarRequest getRequest() {
        return request;
    }

    public void setDisponible(Boolean disponible) {
        this.disponible = disponible;
    }

    public void setInfo(PSAInfo info) {
        this.info = info;
    }

    public void setRequest(PagarRequest request) {
        this.request = request;
    }

    public PSACheckResponse() {
    }

    public PSACheckResponse(Boolean disponible, PSAInfo info, PagarRequest request) {
        this.disponible = disponible;
        this.info = info;
        this.request = request;
    }
}
