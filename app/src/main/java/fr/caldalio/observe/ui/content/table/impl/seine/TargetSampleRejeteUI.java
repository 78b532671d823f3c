/*
 * Configures a table content screen for rejected target samples on top of TargetSampleUI. Every
 * constructor builds the superclass first and then calls $initialize, which registers this
 * instance in $objectMap as "$TargetSampleUI0", names the component the same way and ends with
 * $completeSetup setting the title and create-entry texts. Its handler is built with true, and the
 * hidden-form message uses its own key.
 */
package fr.caldalio.observe.ui.content.table.impl.seine;

import java.awt.Container;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class TargetSampleRejeteUI extends TargetSampleUI {
    /**
     * Compressed encoded object descriptor, read only through $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1WTW8bRRieuLHTOJ9NSmjVgtoEJDhkDEHiEkTz4Zg6OK4Vb6WIHMLs7tiedD2znZlN1opA/AR+Ahy4cUHixglx4MyBC+IvIMSBK+KdXX/ibddUAh8m0ez7Pu/zfs/Xv6Gskuj+OQlDLAOuWZviw92Tk0f2OXV0kSpHMl8LieLfVAZlTtGc279XGm2cVox6oate2BdtX3DKh7S3KyivdMejqkWp1uiVUQ1HqUK9/3k79APZQ+2TSkL94o/fM5+7n32ZQSj0gd01cOVemtbAk+kKyjBXoxWwdEEKHuFNoCEZbwLfBXO37xGlqqRNn6JP0UwF5XwiAUyj9cldjjAi/dDXaPk1i8gm1XXS9j36uPyWRg8aEjPpYmErKi8oDhh2BNeAhjWxPYoZiGJFGad4WPmYnlMNEL4fwec0Wm0xl5aEbJd5A06iGeCgFeNJiNUlOIYPK8Sm3kBlpkW461Gp0c4L0nhcfhhDAKhEd0bCD4nFg8QOIj91irIygGuNbp2O18IxfIqr4NY/qsAARl//Wlv9+btfvy31Ur8Ctl9KFB2qXEiJL4UP3jJjeinOe6CZVzgi/vYpmlXUg7KPyvpuArF69zOQA3s3jDo26vghUS2AyM788v0Pax//dA1lSijvCeKWiJEvo1ndkhAF4bmh/2AnYjR/eR3OZVO3Gs02QDqKs0bZBvEU/M0JnzwNhi4WbCFdKmuEQV7c3n0IcbqbEKc+WXv2xz9X69/s9GI1BdxvP1N8EK/sRyjHuAcJjxql2wOJjTHnKxq4YlDrSdWPoP6vH1pCeHtEdkvw5ei8MxaSKY3mz7jQe55wnkDhajStZQC+GvGNyAnz3+sGc+7QIrZN3RrhNB12Jm4NyPDi1brrFo6OCh34rX+SiD1/eFIkmtaY84SmcYY05l0QLkUGxvA1ugkFcGlBwA9cBpGue9Cu0Hn3r6DRGqyJmaonCLzxJqgunsWl+YiXhBOo54Vj0RAegKSQzvxftPITUzLtQAItasIPQHF9wGO3d1sN2jaVMVpEZNb4cEyV2S4RB2hvcxVJ7wVam0m4MerRMEgsAlDJVTAsml5iuUa3ArauhGxiHoAax1HHXTIXJqfCTaZgOUE7M96vGOy2VbL9GwNRNRGJLAwL436ROkISkB8MkXyDeZrK0VGT1GsarRmIeC5EcTzgRsvtfx8LeiL5m6W+waII4KwwpdODOBn4/B4lHNavLfZEmA66RhyH+jA8+xvb6vhmF7x6NbIl644UnhlT2DEDLDkrS72AVUiHyv4ifpb5aTPlTZekTPk8rAxY3GWzfdGiY3yzRbgp41DcjiAsSS6oVMT7kHZUPy29fTDG1TdTMgKI6zwtTAs8qvca1DCVwOLtq/HHAex9eEhQictV6+zds2L5g7JVP6vtWtbBcTUpYIbEjNlcTWD+LwlsPo9A8WC/fLRbeSfNeDbasf+F6a0007nI9Faa7WlNQ8jxZs9UmypFmrCfCbzCiOti6sB7DR4cnuDR889qCT5uMvkl6E+wcrsvPotpU6KL78E6I/dsxmH2NN8fMzRlzvwEuMsKyrVKLw+4lh0LfDSSX7043tIIHvNT4P4GR5cSOeYMAAA=";
    private static final Log log = LogFactory.getLog(TargetSampleRejeteUI.class);
    private static final long serialVersionUID = 1L;

    public TargetSampleRejeteUI(String id) {
        super(id);
        $initialize();
    }

    public TargetSampleRejeteUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public TargetSampleRejeteUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public TargetSampleRejeteUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public TargetSampleRejeteUI() {
        $initialize();
    }

    public TargetSampleRejeteUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Each call decodes the string again; no decoded copy is kept.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(TargetSampleRejeteUI.$jaxxObjectDescriptor);
    }

    @Override
    protected void createHandler() {
        // Assigns the inherited handler field and publishes it in $objectMap as "handler" in one
        // step; passing true is what separates it from TargetSampleCaptureUI's handler.
        $objectMap.put("handler", handler = new TargetSampleUIHandler(this, true));
    }

    @Override
    protected void createHideFormInformation() {
        // Base setup of the label comes before renaming it and replacing its text; I18n.t resolves
        // the message at this point.
        super.createHideFormInformation();
        hideFormInformation.setName("hideFormInformation");
        hideFormInformation.setText(I18n.t("observe.message.cant.add.echantillonRejetThon"));
    }

    /**
     * Flipped to true first thing in $completeSetup so a repeated $initialize call is a no-op.
     */
    private boolean allComponentsCreated;

    private void $completeSetup() {
        allComponentsCreated = true;
        // The isDebugEnabled check avoids building the toString of this when debug logging is off.
        if (TargetSampleRejeteUI.log.isDebugEnabled()) {
            TargetSampleRejeteUI.log.debug(this);
        }
        // I18n.n passes the key through untranslated, so the title and button text hold message
        // keys.
        setContentTitle(I18n.n("observe.common.targetSample"));
        setSaveNewEntryText(I18n.n("observe.action.create.targetSample"));
        setSaveNewEntryTip(I18n.n("observe.action.create.targetSample.tip"));
    }

    /**
     * Set by its initializer after the super constructor and before $initialize, so the object map
     * entry is this instance.
     */
    private TargetSampleRejeteUI $TargetSampleUI0 = this;

    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (TargetSampleRejeteUI.log.isDebugEnabled()) {
            TargetSampleRejeteUI.log.debug(this);
        }
        // Same string for map key and component name keeps name lookups consistent.
        $objectMap.put("$TargetSampleUI0", $TargetSampleUI0);
        setName("$TargetSampleUI0");
        $completeSetup();
    }
}
