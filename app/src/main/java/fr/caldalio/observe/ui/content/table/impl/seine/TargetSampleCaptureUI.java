/*
 * Configures a table content screen for target sample captures on top of TargetSampleUI. Each
 * constructor lets the superclass build first, then calls $initialize, which stores this instance
 * in $objectMap under "$TargetSampleUI0", gives the component that name and finishes in
 * $completeSetup with the title and create-entry texts. Two overrides supply a handler built with
 * false and a capture-specific hidden-form message.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import java.awt.Container;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class TargetSampleCaptureUI extends TargetSampleUI {
    /**
     * Compressed encoded object descriptor, decoded only when $getJAXXObjectDescriptor is called.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1WTW8bRRieuLHTOJ9NSmjVgtoEJDh0DEHiEgT5cEwdnNSKt1JEDmF2d2xPu56ZzswmtiIQP4GfAAduXJC4cUIcOHPggvgLCHHginhn15/1tmsqgQ+TaPZ9n/d5v+eb31FWK3T3EWm3sQq5YS2KD3ZOTh64j6hnilR7ikkjFIp/UxmUOUVzfv9eG7RxWrHqha56YU+0pOCUD2lvVVBem05AdZNSY9Aroxqe1oVa//NWW4aqh9onlYT65Z9/ZL7wP/8qg1BbArsr4MqdNK2BJ9MVlGG+QStg6ZwUAsIbQEMx3gC+C/ZuLyBaH5EWfYI+QzMVlJNEAZhB65O7HGFE+m1p0PJrDlENamqkJQP6sPyWQdt1hZnysXA1VecUhwx7ghtAw4a4AcUMRLGmjFM8rLxHpAkVYEgZ4ecMWm0yn5aEapV5HU5iGAChFetKG+sL8AwfVIhLg4HKTJNwP6DqxXk8LN+PIQBUoVsj8YfM4kFmB6GfOkVZFcK1QTdOx4vhGD7FZXDjqTKwgNHXv9dWf/n+t+9KvdyvgO2XEkWHShdyIpWQ4C2zppfixIeGBYVDIrdO0aymAdR9VNe3E4jVup+BHNi7ZtWxVcf3iW4CRHbm1x9+XPvk5ysoU0L5QBC/RKx8Gc2apoIoiMBvyw+2I0bzF1fhXLaFa9BsHaSjOBuUrZNAw9+ckORJOHSx4ArlU1UlDPLi9+7bEKfbCXHqk3Vnf/prtfbtdi9WU8D95jPFB/HKfoxyjAeQ8KhTuk2Q2BlzUtPQF4NiTyp/BA1w9cARItglqluCL0fnrbGQTBk0f8aF2Q2E9xgK16Bpo0Lw1YpvRE7Y/163mHMHDnFd6lcJp+mwM3FrQIYXL9d9v3B4WOjAb/3TROz5g5MiMbTKvMc0jTOkMe+DcCkyMIZv0HUogAsHAr7vM4h0LYB2hc67ewmNVmcNzHQtQeCNN0F18SwuzQe8JLxQPy8ci5bwACSFdOb/opWfmJJtBxIaURUyBMX1AY+d3u1R2HKpitEiIrPWh2Oq7XqJOEB726tIejc0xk7CjVGPhkFiEYBKroJh0fQSy9W7FbB5KVQD8xDUOI467oL5MDk1bjAN2wnamfF+xWC/pZPtXxuI6olIZGFYWPeL1BOKgPxgiOTrLDBUjY6apF4zaM1CxHMhiuM+t1p+//tY0BPJXy/1DRZFCGeFaZMexMnA53cp4bB/XbEr2umga8TzqITh2V/ZTkfaXfDq5ciWrHlKBHZMYc8OsOSsLPUCViEdqvqL+Fnmp+2Ut12SMuXzsDJgcZft9kWLnvXNFe17Kg7FzQjCUeScKk2Cj2hH99PS2wdjXKWdkhFAXOdpYVrgUb1XoYapAhZvX44/DmDvw0OCKlw+cs7ePSuWPyw7tbPqjuPsHx8lBcySmLGbqwHM/yWBe88jUNzfKx/uVN5JM56Ndux/YXozzXQuMr2ZZnva0DbkuNAz1aJakwbsZwKvMOL7mHrwXoMHRyB4/AbbI8ZrjhtNfgvKCZZu983nMGOLdPE9WGjkjss4TJ/G+2OGpuyZnwB3WUPBHtGLfW5UxwEvreTXL463NILHZArcP3QVO4rpDAAA";
    private static final Log log = LogFactory.getLog(TargetSampleCaptureUI.class);
    private static final long serialVersionUID = 1L;

    public TargetSampleCaptureUI(String id) {
        super(id);
        $initialize();
    }

    public TargetSampleCaptureUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public TargetSampleCaptureUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public TargetSampleCaptureUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public TargetSampleCaptureUI() {
        $initialize();
    }

    public TargetSampleCaptureUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed string anew on every call with nothing cached, so callers that need
     * it repeatedly should keep the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(TargetSampleCaptureUI.$jaxxObjectDescriptor);
    }

    @Override
    protected void createHandler() {
        // The handler goes into the inherited field and into $objectMap under "handler", so
        // lookups by name reach the same instance; the false flag is the only difference from
        // TargetSampleRejeteUI's handler.
        $objectMap.put("handler", handler = new TargetSampleUIHandler(this, false));
    }

    @Override
    protected void createHideFormInformation() {
        // The super call runs first so the label has its base setup before the name and text are
        // set; I18n.t translates the key immediately.
        super.createHideFormInformation();
        hideFormInformation.setName("hideFormInformation");
        hideFormInformation.setText(I18n.t("observe.message.cant.add.echantillonTargetCatch"));
    }

    /**
     * Becomes true at the start of $completeSetup, so any later $initialize call returns without
     * re-registering or resetting texts.
     */
    private boolean allComponentsCreated;

    private void $completeSetup() {
        allComponentsCreated = true;
        if (TargetSampleCaptureUI.log.isDebugEnabled()) {
            TargetSampleCaptureUI.log.debug(this);
        }
        // I18n.n returns the key itself rather than translated text, so these setters receive
        // message keys.
        setContentTitle(I18n.n("observe.common.targetSampleCapture"));
        setSaveNewEntryText(I18n.n("observe.action.create.targetSampleCapture"));
        setSaveNewEntryTip(I18n.n("observe.action.create.targetSampleCapture.tip"));
    }

    /**
     * Field initializer that runs after the super constructor returns and before the constructor
     * body calls $initialize, so it already holds this when stored in $objectMap.
     */
    private TargetSampleCaptureUI $TargetSampleUI0 = this;

    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (TargetSampleCaptureUI.log.isDebugEnabled()) {
            TargetSampleCaptureUI.log.debug(this);
        }
        // The map key and the component name match, so the screen can be found by its own name.
        $objectMap.put("$TargetSampleUI0", $TargetSampleUI0);
        setName("$TargetSampleUI0");
        $completeSetup();
    }
}
