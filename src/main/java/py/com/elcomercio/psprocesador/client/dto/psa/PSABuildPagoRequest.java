/*
 * Adds a PSAInfo to the inherited search request and selector list, so all three travel in one
 * object.
 */
package py.com.elcomercio.psprocesador.client.dto.psa;

import py.com.elcomercio.middleware.client.dto.psa.PSAInfo;

public class PSABuildPagoRequest extends PSACheckRequest {
    private PSAInfo info;

    public PSAInfo getInfo() {
        return info;
    }

    public void setInfo(PSAInfo info) {
        this.info = info;
    }
}
