package fr.caldalio.observe.ui.content.impl.seine;

import fr.caldalio.observe.AbstractObserveTopiaPersistenceContext;
import fr.caldalio.observe.entities.constants.seine.OwnershipPersist;
import fr.caldalio.observe.entities.constants.seine.TypeTransmittingBuoyOperation;
import fr.caldalio.observe.entities.referentiel.seine.TransmittingBuoyOperation;
import fr.caldalio.observe.entities.seine.FloatingObject;
import fr.caldalio.observe.entities.seine.TransmittingBuoy;
import fr.caldalio.observe.entities.seine.TransmittingBuoyImpl;
import fr.caldalio.observe.ui.content.impl.ContentDataUIHandler;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import jaxx.runtime.validator.swing.SwingValidator;

import org.nuiton.topia.persistence.TopiaDao;

/**
 * Runs the screen of the transmitting buoy operation of a floating object. The type of operation
 * gives the buoys the object carries and the operation made on each ({@link #getOperationCodes}):
 * the screen edits up to two buoys, stored with the object when it is saved.
 */
public class FloatingObjectTransmittingBuoyOperationUIHandler extends ContentDataUIHandler<FloatingObject> {

    /** Code of the buoy operation of a deployment (a deployed buoy is this vessel's). */
    public static final String DEPLOYMENT_CODE = "3";

    /** Code of the buoy operation of a retrieval. */
    public static final String RETRIEVAL_CODE = "2";

    public FloatingObjectTransmittingBuoyOperationUIHandler(FloatingObjectTransmittingBuoyOperationUI ui) {
        super(ui);
    }

    @Override
    public FloatingObjectTransmittingBuoyOperationUIModel getModel() {
        return (FloatingObjectTransmittingBuoyOperationUIModel) super.getModel();
    }

    protected FloatingObjectTransmittingBuoyOperationUI getScreen() {
        return (FloatingObjectTransmittingBuoyOperationUI) ui;
    }

    /**
     * @return the codes of the operations made on the buoys of that type, one a buoy: a type of one
     * buoy is the operation whose code is its rank (visit 1, retrieval 2, deployment 3); a change
     * retrieves the first buoy and deploys the second
     */
    public static List<String> getOperationCodes(TypeTransmittingBuoyOperation type) {
        if (type == null || type == TypeTransmittingBuoyOperation.none) {
            return List.of();
        }
        return type == TypeTransmittingBuoyOperation.change ? List.of(RETRIEVAL_CODE, DEPLOYMENT_CODE) : List.of(String.valueOf(type.ordinal()));
    }

    /** @return the type of the operation made on those buoys (in the order of their codes), or null */
    public static TypeTransmittingBuoyOperation getType(List<TransmittingBuoy> buoys) {
        List<String> codes = new ArrayList<>();
        buoys.forEach(buoy -> codes.add(buoy.getTransmittingBuoyOperation() == null ? null : buoy.getTransmittingBuoyOperation().getCode()));
        for (TypeTransmittingBuoyOperation type : TypeTransmittingBuoyOperation.values()) {
            if (getOperationCodes(type).equals(codes)) {
                return type;
            }
        }
        return null;
    }

    /** @return true when the operation is a deployment */
    public boolean isBalisePose(TransmittingBuoyOperation operation) {
        return operation != null && DEPLOYMENT_CODE.equals(operation.getCode());
    }

    @Override
    public void load() {
        getModel().setEditing(false);
        super.load();
        changeTypeOperation(getModel().getBean().getTypeTransmittingBuoyOperation(), false);
        getModel().setModified(false);
        getModel().setEditing(!getModel().isReadingMode());
    }

    /** Shows the buoys of the object in the two buoy editors, in the order of their codes. */
    @Override
    protected void afterLoad(AbstractObserveTopiaPersistenceContext context, FloatingObject entity) {
        List<TransmittingBuoy> buoys = new ArrayList<>(getModel().getBean().getTransmittingBuoy());
        buoys.sort(Comparator.comparing(buoy -> buoy.getTransmittingBuoyOperation() == null ? null : buoy.getTransmittingBuoyOperation().getCode(),
                Comparator.nullsLast(Comparator.naturalOrder())));
        copy(buoys.size() > 0 ? buoys.get(0) : new TransmittingBuoyImpl(), getScreen().getTransmittingBuoy1(), true);
        copy(buoys.size() > 1 ? buoys.get(1) : new TransmittingBuoyImpl(), getScreen().getTransmittingBuoy2(), true);
        getModel().getBean().setTypeTransmittingBuoyOperation(getType(buoys));
    }

    /**
     * Shows the editors of the buoys of the type (or that of none), one below the other, and no
     * other (the screen leaves them where the title-bar buttons go), and checks those buoys; when
     * {@code reset}, each buoy takes the operation of the type, and a deployed one this vessel.
     */
    public void changeTypeOperation(TypeTransmittingBuoyOperation type, boolean reset) {
        FloatingObjectTransmittingBuoyOperationUI screen = getScreen();
        List<String> codes = getOperationCodes(type);
        List<TransmittingBuoy> buoys = List.of(screen.getTransmittingBuoy1(), screen.getTransmittingBuoy2());
        List<SwingValidator<TransmittingBuoy>> validators = List.of(screen.getValidatorBalise1(), screen.getValidatorBalise2());
        JPanel panel = screen.getTransmittingBuoys();
        for (Component editor : List.of(screen.getNoBaliseEditor(), screen.getTransmittingBuoy1Editor(), screen.getTransmittingBuoy2Editor())) {
            if (editor.getParent() != null) {
                editor.getParent().remove(editor);
            }
        }
        panel.setLayout(new GridLayout(0, 1));
        if (codes.isEmpty()) {
            panel.add(screen.getNoBaliseEditor());
        }
        List<TransmittingBuoyOperation> operations = reset && getDataSource() != null ? loadAll(TransmittingBuoyOperation.class) : List.of();
        for (int i = 0; i < buoys.size(); i++) {
            if (i < codes.size()) {
                panel.add(i == 0 ? screen.getTransmittingBuoy1Editor() : screen.getTransmittingBuoy2Editor());
                for (TransmittingBuoyOperation operation : operations) {
                    if (codes.get(i).equals(operation.getCode())) {
                        buoys.get(i).setTransmittingBuoyOperation(operation);
                        if (isBalisePose(operation)) {
                            buoys.get(i).setOwnership(OwnershipPersist.thisVessel);
                        }
                    }
                }
            }
            validators.get(i).setBean(i < codes.size() ? buoys.get(i) : null);
        }
        getModel().getBean().setTypeTransmittingBuoyOperation(type);
        screen.revalidate();
        screen.repaint();
    }

    /** Stores the buoys of the type with the object: the edited ones are kept, the others deleted. */
    @Override
    protected void afterSave(boolean created) {
        List<TransmittingBuoy> edited = List.of(getScreen().getTransmittingBuoy1(), getScreen().getTransmittingBuoy2())
                .subList(0, getOperationCodes(getModel().getBean().getTypeTransmittingBuoyOperation()).size());
        doInTransaction(context -> {
            FloatingObject floatingObject = loadEntity(context);
            TopiaDao<TransmittingBuoy> dao = getDao(context, TransmittingBuoy.class);
            Set<String> kept = new HashSet<>();
            for (TransmittingBuoy bean : edited) {
                touch(bean);
                TransmittingBuoy buoy = bean.getTopiaId() == null ? null : floatingObject.getTransmittingBuoyByTopiaId(bean.getTopiaId());
                if (buoy == null) {
                    buoy = dao.create("lastUpdateDate", bean.getLastUpdateDate());
                    floatingObject.addTransmittingBuoy(buoy);
                    bean.setTopiaId(buoy.getTopiaId());
                }
                copy(bean, buoy, false);
                kept.add(buoy.getTopiaId());
            }
            for (TransmittingBuoy buoy : new ArrayList<>(floatingObject.getTransmittingBuoy())) {
                if (!kept.contains(buoy.getTopiaId())) {
                    floatingObject.removeTransmittingBuoy(buoy);
                    dao.delete(buoy);
                }
            }
            getDao(context, FloatingObject.class).update(floatingObject);
            return null;
        });
    }
}
