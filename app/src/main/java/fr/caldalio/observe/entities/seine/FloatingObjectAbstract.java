/*
 * Holds the persisted state of a floating object: two scalar fields, three single references and
 * three collections (two lists and one set). Every scalar and reference accessor notifies
 * listeners before and after each read and each write. The collections start out null and are
 * created on the first add, as a LinkedList or a HashSet. Size, empty and contains checks treat a
 * null collection as empty. The collection getters return the stored collection itself and fire no
 * read events. accept lets a visitor walk the inherited properties and then each property declared
 * here.
 */
package fr.caldalio.observe.entities.seine;

import fr.caldalio.observe.entities.CommentableEntityImpl;
import fr.caldalio.observe.entities.referentiel.seine.ObjectFate;
import fr.caldalio.observe.entities.referentiel.seine.ObjectOperation;
import fr.caldalio.observe.entities.referentiel.seine.ObjectType;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;
import org.nuiton.topia.persistence.util.TopiaEntityHelper;

/**
 * Un objet flottant.
 */
public abstract class FloatingObjectAbstract extends CommentableEntityImpl implements FloatingObject {

    /** Serial identifiant.*/
    private static final long serialVersionUID = 3472338222769856824L;

    /**
     * start and end bracket the whole property walk, so a visitor sees one complete entity between
     * them; the property visits themselves happen in accept0.
     */
    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // The parent's properties are visited first, then the eight declared here, in the order
        // written; overriding accept0 with the same super call keeps this chain.
        super.accept0(visitor);
        visitor.visit(this, "daysAtSeaCount", Integer.class, daysAtSeaCount);
        visitor.visit(this, "supportVesselName", String.class, supportVesselName);
        // Collection properties pass both the container class and the element class. The value
        // handed over is the stored collection, which is still null if nothing was ever added or
        // set.
        visitor.visit(this, "objectSchoolEstimate", Collection.class, ObjectSchoolEstimate.class, objectSchoolEstimate);
        visitor.visit(this, "objectObservedSpecies", Collection.class, ObjectObservedSpecies.class, objectObservedSpecies);
        visitor.visit(this, "objectType", ObjectType.class, objectType);
        visitor.visit(this, "objectOperation", ObjectOperation.class, objectOperation);
        visitor.visit(this, "objectFate", ObjectFate.class, objectFate);
        visitor.visit(this, "transmittingBuoy", Set.class, TransmittingBuoy.class, transmittingBuoy);
    };

    //------------------------------------------------------------------------//
    //-- FloatingObject                                                      --//
    //------------------------------------------------------------------------//

    /** Le nombre de jours en mer. */
    protected Integer daysAtSeaCount;

    /**
     * Pour avoir le nombre de jour écoulés depuis que l'objet a été mis à l'eau.
     * 
     * @param daysAtSeaCount daysAtSeaCount
     */
    @Override
    public void setDaysAtSeaCount(Integer daysAtSeaCount) {
        // The old value is captured before assignment so that both events carry the old and new
        // value. The pre-write event fires while the field still holds the old value.
        Integer oldValue = this.daysAtSeaCount;
        fireOnPreWrite("daysAtSeaCount", oldValue, daysAtSeaCount);
        this.daysAtSeaCount = daysAtSeaCount;
        fireOnPostWrite("daysAtSeaCount", oldValue, daysAtSeaCount);
    }

    @Override
    public Integer getDaysAtSeaCount() {
        // The result is read into a local before the post-read event, so a listener that changes
        // the field during that event does not change what this call returns.
        fireOnPreRead("daysAtSeaCount", daysAtSeaCount);
        Integer result = this.daysAtSeaCount;
        fireOnPostRead("daysAtSeaCount", daysAtSeaCount);
        return result;
    }

    /** Le nom du navire support. */
    protected String supportVesselName;

    /**
     * Pour connaitre le nom du navir d'où à été mis à l'eau l'objet flottant.
     * 
     * @param supportVesselName supportVesselName
     */
    @Override
    public void setSupportVesselName(String supportVesselName) {
        String oldValue = this.supportVesselName;
        fireOnPreWrite("supportVesselName", oldValue, supportVesselName);
        this.supportVesselName = supportVesselName;
        fireOnPostWrite("supportVesselName", oldValue, supportVesselName);
    }

    @Override
    public String getSupportVesselName() {
        fireOnPreRead("supportVesselName", supportVesselName);
        String result = this.supportVesselName;
        fireOnPostRead("supportVesselName", supportVesselName);
        return result;
    }

    //------------------------------------------------------------------------//
    //-- objectSchoolEstimate                                               --//
    //------------------------------------------------------------------------//

    
    /** Les réfèrences à cet objet des estimations de poids par espèce.*/
    protected Collection<ObjectSchoolEstimate> objectSchoolEstimate;

    /**
     * Pre-write fires with a null old value before the list exists. The list is created lazily as
     * a LinkedList, so the same element can be added twice. Post-write receives the size after the
     * append, e.g. 1 for the first element added.
     */
    @Override
    public void addObjectSchoolEstimate(ObjectSchoolEstimate objectSchoolEstimate) {
        fireOnPreWrite("objectSchoolEstimate", null, objectSchoolEstimate);
        if (this.objectSchoolEstimate == null) {
            this.objectSchoolEstimate = new LinkedList<ObjectSchoolEstimate>();
        }
        this.objectSchoolEstimate.add(objectSchoolEstimate);
        fireOnPostWrite("objectSchoolEstimate", this.objectSchoolEstimate.size(), null, objectSchoolEstimate);
    }

    /**
     * A null iterable is a no-op. Each item goes through addObjectSchoolEstimate, so listeners get
     * one pair of events per item and the list is created if needed.
     */
    @Override
    public void addAllObjectSchoolEstimate(Iterable<ObjectSchoolEstimate> objectSchoolEstimate) {
        if (objectSchoolEstimate == null) {
            return;
        }
        for (ObjectSchoolEstimate item : objectSchoolEstimate) {
            addObjectSchoolEstimate(item);
        }
    }

    @Override
    public void setObjectSchoolEstimate(Collection<ObjectSchoolEstimate> objectSchoolEstimate) {
        // The old contents are copied, so listeners still see them even if the caller later
        // changes the previous collection. The caller's collection is stored as given, not copied,
        // so later changes to it show up in the entity.
        Collection<ObjectSchoolEstimate> oldValue = this.objectSchoolEstimate != null ? new LinkedList<ObjectSchoolEstimate>(this.objectSchoolEstimate) : null;
        fireOnPreWrite("objectSchoolEstimate", oldValue, objectSchoolEstimate);
        this.objectSchoolEstimate = objectSchoolEstimate;
        fireOnPostWrite("objectSchoolEstimate", oldValue, objectSchoolEstimate);
    }

    @Override
    public void removeObjectSchoolEstimate(ObjectSchoolEstimate objectSchoolEstimate) {
        // Pre-write fires before membership is checked. A remove that fails, or a remove on a null
        // collection, therefore emits pre-write and then throws IllegalArgumentException.
        fireOnPreWrite("objectSchoolEstimate", objectSchoolEstimate, null);
        if (this.objectSchoolEstimate != null && this.objectSchoolEstimate.remove(objectSchoolEstimate)) {
            // size()+1 is the size before the removal: removing one of three elements passes 3.
            fireOnPostWrite("objectSchoolEstimate", this.objectSchoolEstimate.size() + 1, objectSchoolEstimate, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearObjectSchoolEstimate() {
        // A collection that was never created is left null and no events fire.
        if (objectSchoolEstimate == null) {
            return;
        }
        // The snapshot is needed because the same collection object is passed as the new value and
        // is emptied in place by clear.
        Collection<ObjectSchoolEstimate> oldValue = new LinkedList<ObjectSchoolEstimate>(objectSchoolEstimate);
        fireOnPreWrite("objectSchoolEstimate", oldValue, objectSchoolEstimate);
        objectSchoolEstimate.clear();
        fireOnPostWrite("objectSchoolEstimate", oldValue, objectSchoolEstimate);
    }

    /**
     * This returns the live collection or null, with no read events, so changes made through it
     * bypass the listeners.
     */
    @Override
    public Collection<ObjectSchoolEstimate> getObjectSchoolEstimate() {
        return objectSchoolEstimate;
    }

    @Override
    public ObjectSchoolEstimate getObjectSchoolEstimateByTopiaId(String topiaId) {
        // The lookup searches the field directly, not through the getter.
        return TopiaEntityHelper.getEntityByTopiaId(objectSchoolEstimate, topiaId);
    }

    @Override
    public Collection<String> getObjectSchoolEstimateTopiaIds() {
        // A fresh list is built on each call, empty when the collection is null, with ids in the
        // collection's iteration order.
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<ObjectSchoolEstimate> entities = getObjectSchoolEstimate();
        if (entities != null) {
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeObjectSchoolEstimate() {
        // Because null counts as 0, the empty and not-empty checks below never see a null.
        if (objectSchoolEstimate == null) {
            return 0;
        }
        return objectSchoolEstimate.size();
    }

    @Override
    public boolean isObjectSchoolEstimateEmpty() {
        int size = sizeObjectSchoolEstimate();
        return size == 0;
    }

    @Override
    public boolean isObjectSchoolEstimateNotEmpty() {
        return !isObjectSchoolEstimateEmpty();
    }

    @Override
    public boolean containsObjectSchoolEstimate(ObjectSchoolEstimate objectSchoolEstimate) {
        // A null collection yields false before contains is reached; the lookup relies on the
        // element's equals.
        return this.objectSchoolEstimate != null && this.objectSchoolEstimate.contains(objectSchoolEstimate);
    }

    //------------------------------------------------------------------------//
    //-- objectObservedSpecies                                                   --//
    //------------------------------------------------------------------------//

    /** Les réfèrences à cet objet des capture.*/
    protected Collection<ObjectObservedSpecies> objectObservedSpecies;
    
    /**
     * Same lazy LinkedList creation and event pattern as addObjectSchoolEstimate: duplicates are
     * kept, and post-write gets the new size.
     */
    @Override
    public void addObjectObservedSpecies(ObjectObservedSpecies objectObservedSpecies) {
        fireOnPreWrite("objectObservedSpecies", null, objectObservedSpecies);
        if (this.objectObservedSpecies == null) {
            this.objectObservedSpecies = new LinkedList<ObjectObservedSpecies>();
        }
        this.objectObservedSpecies.add(objectObservedSpecies);
        fireOnPostWrite("objectObservedSpecies", this.objectObservedSpecies.size(), null, objectObservedSpecies);
    }

    /**
     * A null iterable is ignored. Each element is added separately, with its own events.
     */
    @Override
    public void addAllObjectObservedSpecies(Iterable<ObjectObservedSpecies> objectObservedSpecies) {
        if (objectObservedSpecies == null) {
            return;
        }
        for (ObjectObservedSpecies item : objectObservedSpecies) {
            addObjectObservedSpecies(item);
        }
    }

    @Override
    public void setObjectObservedSpecies(Collection<ObjectObservedSpecies> objectObservedSpecies) {
        // The old list is copied for the events; the new collection is kept by reference.
        Collection<ObjectObservedSpecies> oldValue = this.objectObservedSpecies != null ? new LinkedList<ObjectObservedSpecies>(this.objectObservedSpecies) : null;
        fireOnPreWrite("objectObservedSpecies", oldValue, objectObservedSpecies);
        this.objectObservedSpecies = objectObservedSpecies;
        fireOnPostWrite("objectObservedSpecies", oldValue, objectObservedSpecies);
    }

    @Override
    public void removeObjectObservedSpecies(ObjectObservedSpecies objectObservedSpecies) {
        // Pre-write is emitted even when the element is absent and the method then throws; on
        // success post-write gets the size before removal.
        fireOnPreWrite("objectObservedSpecies", objectObservedSpecies, null);
        if (this.objectObservedSpecies != null && this.objectObservedSpecies.remove(objectObservedSpecies)) {
            fireOnPostWrite("objectObservedSpecies", this.objectObservedSpecies.size() + 1, objectObservedSpecies, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearObjectObservedSpecies() {
        if (objectObservedSpecies == null) {
            return;
        }
        // A copy is taken before the in-place clear, so the old value stays distinguishable from
        // the emptied collection.
        Collection<ObjectObservedSpecies> oldValue = new LinkedList<ObjectObservedSpecies>(objectObservedSpecies);
        fireOnPreWrite("objectObservedSpecies", oldValue, objectObservedSpecies);
        objectObservedSpecies.clear();
        fireOnPostWrite("objectObservedSpecies", oldValue, objectObservedSpecies);
    }

    @Override
    public Collection<ObjectObservedSpecies> getObjectObservedSpecies() {
        return objectObservedSpecies;
    }

    @Override
    public ObjectObservedSpecies getObjectObservedSpeciesByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(objectObservedSpecies, topiaId);
    }

    @Override
    public Collection<String> getObjectObservedSpeciesTopiaIds() {
        // The result is never null; the list is empty if no observed species were ever added.
        Collection<String> topiaIds = new LinkedList<String>();
        Collection<ObjectObservedSpecies> entities = getObjectObservedSpecies();
        if (entities != null) {
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeObjectObservedSpecies() {
        // A null list is reported as size 0.
        if (objectObservedSpecies == null) {
            return 0;
        }
        return objectObservedSpecies.size();
    }

    @Override
    public boolean isObjectObservedSpeciesEmpty() {
        int size = sizeObjectObservedSpecies();
        return size == 0;
    }

    @Override
    public boolean isObjectObservedSpeciesNotEmpty() {
        return !isObjectObservedSpeciesEmpty();
    }

    @Override
    public boolean containsObjectObservedSpecies(ObjectObservedSpecies objectObservedSpecies) {
        return this.objectObservedSpecies != null && this.objectObservedSpecies.contains(objectObservedSpecies);
    }
    
    //------------------------------------------------------------------------//
    //-- objectType                                                         --//
    //------------------------------------------------------------------------//

    /** Le type d'objet flottant. Ce reférenciel se trouve dans le paquet "Senne" */
    protected ObjectType objectType;

    /**
     * Pour coonaitre une information tel que l'objet à été mis à l'eau volontairement ou pas, si il est naturel ou pas
     * 
     * @param objectType objectType
     */
    @Override
    public void setObjectType(ObjectType objectType) {
        // Same pre-write, assign, post-write order as the scalar setters; assigning the current
        // reference again still fires both events.
        ObjectType oldValue = this.objectType;
        fireOnPreWrite("objectType", oldValue, objectType);
        this.objectType = objectType;
        fireOnPostWrite("objectType", oldValue, objectType);
    }

    @Override
    public ObjectType getObjectType() {
        // Read events pass the current reference, which may be null.
        fireOnPreRead("objectType", objectType);
        ObjectType result = this.objectType;
        fireOnPostRead("objectType", objectType);
        return result;
    }

    //------------------------------------------------------------------------//
    //-- objectOperation                                                    --//
    //------------------------------------------------------------------------//

    /** L'opération réalisée sur l'objet flottant. Ce reférenciel se trouve dans le paquet "Senne" */
    protected ObjectOperation objectOperation;

    /**
     * Pour connaitre les types d'opération qu'on réalisé sur cet objet
     * 
     * @param objectOperation objectOperation
     */
    @Override
    public void setObjectOperation(ObjectOperation objectOperation) {
        // The old reference is kept to report the transition to listeners.
        ObjectOperation oldValue = this.objectOperation;
        fireOnPreWrite("objectOperation", oldValue, objectOperation);
        this.objectOperation = objectOperation;
        fireOnPostWrite("objectOperation", oldValue, objectOperation);
    }

    @Override
    public ObjectOperation getObjectOperation() {
        fireOnPreRead("objectOperation", objectOperation);
        ObjectOperation result = this.objectOperation;
        fireOnPostRead("objectOperation", objectOperation);
        return result;
    }

    //------------------------------------------------------------------------//
    //-- objectFate                                                    --//
    //------------------------------------------------------------------------//

    /** Le devenir de l'objet flottant. Ce reférenciel se trouve dans le paquet "Senne" */
    protected ObjectFate objectFate;

    /**
     * Pour conaitre le type de destin de l'objet après l'opération
     * 
     * @param objectFate objectFate
     */
    @Override
    public void setObjectFate(ObjectFate objectFate) {
        // Events carry the previous and new fate references, in that order.
        ObjectFate oldValue = this.objectFate;
        fireOnPreWrite("objectFate", oldValue, objectFate);
        this.objectFate = objectFate;
        fireOnPostWrite("objectFate", oldValue, objectFate);
    }

    @Override
    public ObjectFate getObjectFate() {
        fireOnPreRead("objectFate", objectFate);
        ObjectFate result = this.objectFate;
        fireOnPostRead("objectFate", objectFate);
        return result;
    }
    
    //------------------------------------------------------------------------//
    //-- transmittingBuoy                                                   --//
    //------------------------------------------------------------------------//

    /** La set des balises placées sur un objet flottant.*/
    protected Set<TransmittingBuoy> transmittingBuoy;
    
    @Override
    public void addTransmittingBuoy(TransmittingBuoy transmittingBuoy) {
        // The set is created lazily as a HashSet, so adding an element already present leaves the
        // size unchanged but still fires both events with that size.
        fireOnPreWrite("transmittingBuoy", null, transmittingBuoy);
        if (this.transmittingBuoy == null) {
            this.transmittingBuoy = new HashSet<TransmittingBuoy>();
        }
        this.transmittingBuoy.add(transmittingBuoy);
        fireOnPostWrite("transmittingBuoy", this.transmittingBuoy.size(), null, transmittingBuoy);
    }

    @Override
    public void addAllTransmittingBuoy(Iterable<TransmittingBuoy> transmittingBuoy) {
        if (transmittingBuoy == null) {
            return;
        }
        // Each buoy goes through addTransmittingBuoy, so duplicates already in the set are
        // absorbed silently.
        for (TransmittingBuoy item : transmittingBuoy) {
            addTransmittingBuoy(item);
        }
    }

    @Override
    public void setTransmittingBuoy(Set<TransmittingBuoy> transmittingBuoy) {
        // The old value is copied into a new HashSet; the caller's set is stored as given.
        Set<TransmittingBuoy> oldValue = this.transmittingBuoy != null ? new HashSet<TransmittingBuoy>(this.transmittingBuoy) : null;
        fireOnPreWrite("transmittingBuoy", oldValue, transmittingBuoy);
        this.transmittingBuoy = transmittingBuoy;
        fireOnPostWrite("transmittingBuoy", oldValue, transmittingBuoy);
    }

    @Override
    public void removeTransmittingBuoy(TransmittingBuoy transmittingBuoy) {
        // As in the list removals, pre-write precedes the check, and an absent buoy raises
        // IllegalArgumentException after that event.
        fireOnPreWrite("transmittingBuoy", transmittingBuoy, null);
        if (this.transmittingBuoy != null && this.transmittingBuoy.remove(transmittingBuoy)) {
            fireOnPostWrite("transmittingBuoy", this.transmittingBuoy.size() + 1, transmittingBuoy, null);
            return;
        }
        throw new IllegalArgumentException("List does not contain given element");
    }

    @Override
    public void clearTransmittingBuoy() {
        if (transmittingBuoy == null) {
            return;
        }
        // The snapshot is taken before clearing, since the stored set itself is emptied and passed
        // as the new value.
        Set<TransmittingBuoy> oldValue = new HashSet<TransmittingBuoy>(transmittingBuoy);
        fireOnPreWrite("transmittingBuoy", oldValue, transmittingBuoy);
        transmittingBuoy.clear();
        fireOnPostWrite("transmittingBuoy", oldValue, transmittingBuoy);
    }

    @Override
    public Set<TransmittingBuoy> getTransmittingBuoy() {
        return transmittingBuoy;
    }

    @Override
    public TransmittingBuoy getTransmittingBuoyByTopiaId(String topiaId) {
        return TopiaEntityHelper.getEntityByTopiaId(transmittingBuoy, topiaId);
    }

    @Override
    public Set<String> getTransmittingBuoyTopiaIds() {
        // The ids are gathered into a HashSet, so the result has no defined order and repeated ids
        // collapse to one.
        Set<String> topiaIds = new HashSet<String>();
        Set<TransmittingBuoy> entities = getTransmittingBuoy();
        if (entities != null){
            for (TopiaEntity topiaEntity : entities) {
                topiaIds.add(topiaEntity.getTopiaId());
            }
        }
        return topiaIds;
    }

    @Override
    public int sizeTransmittingBuoy() {
        // A set that was never created counts as 0.
        if (transmittingBuoy == null) {
            return 0;
        }
        return transmittingBuoy.size();
    }

    @Override
    public boolean isTransmittingBuoyEmpty() {
        int size = sizeTransmittingBuoy();
        return size == 0;
    }

    @Override
    public boolean isTransmittingBuoyNotEmpty() {
        return !isTransmittingBuoyEmpty();
    }

    @Override
    public boolean containsTransmittingBuoy(TransmittingBuoy transmittingBuoy) {
        // A null set gives false; the lookup uses the buoy's hashCode and equals.
        return this.transmittingBuoy != null && this.transmittingBuoy.contains(transmittingBuoy);
    }

}
