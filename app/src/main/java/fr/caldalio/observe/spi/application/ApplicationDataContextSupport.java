/*
 * Keeps, for each DTO type, the id currently selected and the id currently open, plus a cache of
 * loaded DTOs, and reports changes as bean property events. The constructor reads the DTO model
 * definitions and builds two ordered maps of per-type holders; every later lookup by type goes
 * through the type's short-name key. Ids arriving as plain strings are routed to a holder by the
 * class name before their first '#'. setSelectedId, setOpenId and populateOpens fire one event per
 * changed type, while populateSelectedIds and the reset paths write holders directly. The cache
 * refills itself from an IdDtoFactory once one is set.
 */
package fr.caldalio.observe.spi.application;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.dto.IdDtoFactory;
import fr.caldalio.observe.dto.IdHelper;
import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.dto.decoration.DecoratorService;
import fr.caldalio.observe.dto.referential.ReferentialDto;
import fr.caldalio.observe.spi.dto.DtoModelDefinition;
import fr.caldalio.observe.spi.dto.DtoModuleHelper;
import fr.caldalio.observe.spi.dto.IdDtoDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdesktop.beans.AbstractBean;

/**
 * Implements all three context contracts on one object; listener registration and
 * firePropertyChange come from AbstractBean.
 */
public class ApplicationDataContextSupport extends AbstractBean implements ApplicationDataContext {

    /** Logger */
    private static final Log log =
            LogFactory.getLog(ApplicationDataContextSupport.class);

    /**
     * Name of the event fired by populateSelectedIds when the resulting id list differs from the
     * previous one.
     */
    private static final String PROPERTY_SELECTION_CHANGED = "selectionChanged";

    /**
     * Holders for openable types, keyed by DTO short name, in the order the constructor registered
     * them; used for lookups by type and for the ancestor scan in canOpen.
     */
    private final ImmutableMap<String, InternalContext> openContext;
    /**
     * Holders for selectable types, with the same keys and order; they are separate instances from
     * those in openContext, so a type's selected id and open id change independently.
     */
    private final ImmutableMap<String, InternalContext> selectedContext;
    /**
     * openContext values in reverse registration order, so scans that stop at the first hit
     * (getHigherOpenId, getOpenIds(type)) start from the last registered type.
     */
    private final List<InternalContext> reverseOpenContext;
    /**
     * selectedContext values in reverse registration order; used by getHigherSelectedId and by the
     * silent resets.
     */
    private final List<InternalContext> reverseSelectedContext;

    /** Cache des objets utilisés dans la selection courantes de données. */
    private final Map<String, IdDto> cache;
    /**
     * Only ever set to true, by setSelectionChanged, which passes its previous value as the
     * event's old value.
     */
    private boolean selectionChanged;

    /** La liste des dto de type referentiel en cours d'édition */
    private List<?> editReferentielList;
    /**
     * Loader used by getData and getReferential on cache misses; while it is null, a miss returns
     * null.
     */
    private IdDtoFactory idDtoFactory;
    private DecoratorService decoratorService;

    /**
     * Package-private; built from the DtoModuleHelper instance and throws NullPointerException
     * when that helper is null or when a DTO type appears in no model definition.
     */
    ApplicationDataContextSupport() {
        DtoModuleHelper models = DtoModuleHelper.get();

        log.info("Application data context initialization  (" + this + ").");

        Objects.requireNonNull(models);

        // TreeMap keeps ids sorted and throws NullPointerException for a null id on put or remove.
        cache = new TreeMap<>();
        ImmutableMap.Builder<String, InternalContext> selectedContextBuilder = ImmutableMap.builder();
        ImmutableMap.Builder<String, InternalContext> openContextBuilder = ImmutableMap.builder();

        Set<Class<? extends IdDto>> dtoTypes = models.getDtoTypes();

        for (Class<? extends IdDto> dtoType : dtoTypes) {
            // Collects every model that defines this type. The inner break stops at the first
            // match inside one model, but the scan continues through the remaining models, so
            // dtoUIContextFound ends up as the definition from the last matching model.
            ImmutableSet.Builder<DtoModelDefinition> modelsBuilder = ImmutableSet.builder();
            IdDtoDefinition<?, ?> dtoUIContextFound = null;
            for (DtoModelDefinition model : models.getModels()) {
                for (IdDtoDefinition<?, ?> dtoUIContext : model) {
                    Class<? extends IdDto> type = (Class<? extends IdDto>) dtoUIContext.toDtoType();
                    if (dtoType.equals(type)) {
                        modelsBuilder.add(model);
                        dtoUIContextFound = dtoUIContext;
                        break;
                    }
                }
            }

            Objects.requireNonNull(dtoUIContextFound);
            // The key is the DTO short name; two types sharing a short name would make build()
            // throw IllegalArgumentException for the duplicate key.
            String key = getKey(dtoType);
            // Depending on its definition's flags, a type lands in both maps, in one, or in
            // neither; each map gets its own holder with its own event name, e.g. key X gives
            // selectedX and openX.
            if (dtoUIContextFound.isSelectable()) {
                log.debug(String.format("Add selected context: %s", dtoUIContextFound));
                selectedContextBuilder.put(key, new InternalContext(modelsBuilder.build(), dtoUIContextFound, getSelectedProperty(dtoType)));
            }
            if (dtoUIContextFound.isOpenable()) {
                log.debug(String.format("Add open context: %s", dtoUIContextFound));
                openContextBuilder.put(key, new InternalContext(modelsBuilder.build(), dtoUIContextFound, getOpenProperty(dtoType)));
            }
        }

        // ImmutableMap keeps insertion order, which is the iteration order of getDtoTypes();
        // getIds, getTypes and the reversed lists all depend on that order.
        openContext = openContextBuilder.build();
        selectedContext = selectedContextBuilder.build();

        // Copied into an ArrayList first because the immutable values view cannot be reversed in
        // place.
        List<InternalContext> selectedValues = new ArrayList<>(selectedContext.values());
        Collections.reverse(selectedValues);
        reverseSelectedContext = ImmutableList.copyOf(selectedValues);

        List<InternalContext> openValues = new ArrayList<>(openContext.values());
        Collections.reverse(openValues);
        reverseOpenContext = ImmutableList.copyOf(openValues);

        log.info(String.format("Discover %d selected contexts:", selectedContext.size()));
        for (Map.Entry<String, InternalContext> entry : selectedContext.entrySet()) {
            log.info(String.format("    → %-20s : %s", entry.getKey(), entry.getValue()));
        }
        log.info(String.format("Discover %d open contexts:", openContext.size()));
        for (Map.Entry<String, InternalContext> entry : openContext.entrySet()) {
            log.info(String.format("    → %-20s : %s", entry.getKey(), entry.getValue()));
        }

        log.info("Application data context is initialized (" + this + ").");
    }

    @Override
    public final void resetSelectedData() {
        getCache().clear();
        editReferentielList = null;
    }

    @Override
    public final <D extends DataDto> D getData(Class<D> dtoType) {
        Objects.requireNonNull(dtoType);
        String id = getSelectedId(dtoType);
        if (id == null) {
            return null;
        }
        // The cast is unchecked because the cache is keyed by id alone.
        D result = (D) getCache().get(id);

        // Only a non-null loaded result is cached, so an id the factory can't resolve is looked up
        // again on the next call.
        if (result == null && idDtoFactory != null) {
            // cache was cleaned, reload new instance
            result = idDtoFactory.getDataDto(dtoType, id);
            if (result != null) {
                log.info(String.format("Put '%s' into cache.", id));
                getCache().put(id, result);
            }
        }

        return result;
    }

    @Override
    public <D extends ReferentialDto> D getReferential(Class<D> dtoType, String id) {
        Objects.requireNonNull(dtoType);
        Objects.requireNonNull(id);
        D result = (D) getCache().get(id);

        if (result == null && idDtoFactory != null) {
            // cache was cleaned, reload new instance
            result = idDtoFactory.getReferentialDto(dtoType, id);
            if (result != null) {
                log.info(String.format("Put '%s' into cache.", id));
                getCache().put(id, result);
            }
        }

        return result;
    }

    @Override
    public void add(IdDto dto) {
        Objects.requireNonNull(dto);
        // Any failure here, such as the IllegalArgumentException for a class that is not
        // selectable, is swallowed so the dto is still cached.
        try {
            setSelectedId(dto.getClass(), dto.getId());
        } catch (Exception ignored) {
        }
        getCache().put(dto.getId(), dto);
    }

    @Override
    public void remove(String id) {
        IdDto removed = getCache().remove(id);
        if (removed != null) {
            try {
                setSelectedId(removed.getClass(), null);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public List<?> getEditingReferentielList() {
        return editReferentielList;
    }

    @Override
    public void setEditingReferentielList(List<?> referentielList) {
        if (log.isDebugEnabled()) {
            log.debug("Add editReferentielList (size : " +
                              (referentielList == null ? 0 : referentielList.size()) +
                              ")");
        }
        // Keeps the caller's list as given; null is accepted and logged as size 0.
        this.editReferentielList = referentielList;
    }

    @Override
    public Map<String, IdDto> getCache() {
        return cache;
    }

    @Override
    public void setIdDtoFactory(IdDtoFactory idDtoFactory) {
        this.idDtoFactory = idDtoFactory;
        resetSelectedData();
    }

    @Override
    public DecoratorService getDecoratorService() {
        return decoratorService;
    }

    @Override
    public void setDecoratorService(DecoratorService decoratorService) {
        this.decoratorService = decoratorService;
    }

    @Override
    public final void close() {
        resetOpen();
        resetSelected();
        resetSelectedData();
    }

    @Override
    public final void resetSelected() {
        reset(reverseSelectedContext);
    }

    @Override
    public final void populateSelectedIds(String... selectedId) {

        // The old list is in registration order while the new list follows argument order, and
        // List.equals is order-sensitive, so the same ids passed in a different order count as a
        // change.
        List<String> oldSelection = Arrays.asList(getSelectedIds());
        if (log.isDebugEnabled()) {
            log.debug("old selection = " + oldSelection);
        }

        // on reinitialise les selections
        reset(reverseSelectedContext);

        List<String> realSelection = new ArrayList<>();
        if (selectedId != null && selectedId.length > 0) {
            realSelection = new ArrayList<>();
            for (String id : selectedId) {
                if (id == null) {
                    // la selection est vidée pour ce type
                    continue;
                }
                // Two ids of the same type both enter realSelection, but the holder keeps only the
                // later one.
                InternalContext type = acceptSelectedId(id);
                if (type == null) {
                    // type non supporte
                    if (log.isWarnEnabled()) {
                        log.warn("Could not find type for id : " + id);
                    }
                } else {
                    // Written directly on the holder, so no per-type selected event fires;
                    // listeners learn of the change only through selectionChanged.
                    type.setId(id);
                    realSelection.add(id);
                    if (log.isDebugEnabled()) {
                        log.debug("add selectedId : " + id);
                    }
                }
            }
        }

        if (oldSelection.equals(realSelection)) {
            if (log.isDebugEnabled()) {
                log.debug("selection does not changed");
            }
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug("new selection = " + realSelection);
        }

        setSelectionChanged();
    }

    @Override
    public String[] getSelectedIds() {
        // Non-null selected ids in registration order.
        return getIds(selectedContext.values());
    }

    @Override
    public String getSelectedProperty(Class<? extends IdDto> dtoType) {
        // Event name for a type's selected id; it matches the name the constructor gives the
        // selected holder, e.g. short name Foo gives selectedFoo.
        return "selected" + getKey(dtoType);
    }

    @Override
    public String getKey(Class<? extends IdDto> dtoType) {
        return IdHelper.getDtoShortName(dtoType);
    }

    @Override
    public Set<Class<? extends IdDto>> getSelectedTypes() {
        return getTypes(selectedContext);
    }

    @Override
    public String getHigherSelectedId() {
        return getHigherId(reverseSelectedContext);
    }

    @Override
    public final boolean isSelected(Class<? extends IdDto> dtoType) {
        Objects.requireNonNull(dtoType);
        return getInternalContext(selectedContext, dtoType).withId();
    }

    @Override
    public boolean isSelectedId(Class<? extends IdDto> dtoType, String id) {
        Objects.requireNonNull(dtoType);
        Objects.requireNonNull(id);
        return Objects.equals(id, getSelectedId(dtoType));
    }

    @Override
    public final String getSelectedId(Class<? extends IdDto> dtoType) {
        Objects.requireNonNull(dtoType);
        return getInternalContext(selectedContext, dtoType).getId();
    }

    @Override
    public final void setSelectedId(Class<? extends IdDto> dtoType, String id) {
        setId(selectedContext, dtoType, id);
    }

    @Override
    public final boolean isSelectedOpen(Class<? extends IdDto> dtoType) {
        String openId = getOpenId(dtoType);
        return openId != null && Objects.equals(openId, getSelectedId(dtoType));
    }

    @Override
    public void resetOpen() {
        reset(reverseOpenContext);
    }

    @Override
    public void populateOpens(String... openIds) {

        // getOpenIds lists ids in reverse registration order, so the order-sensitive equality
        // check below also treats a reordering as a change.
        List<String> oldSelection = Arrays.asList(getOpenIds());

        List<String> realSelection = new ArrayList<>();

        if (openIds != null && openIds.length > 0) {

            // on ajoute les ids
            for (String id : openIds) {
                if (id == null) {
                    // la selection est vidée pour ce type
                    continue;
                }
                InternalContext type = acceptOpenId(id);
                if (type == null) {
                    // type non supporte
                    if (log.isWarnEnabled()) {
                        log.warn("Could not find type for id : " + id);
                    }
                } else {
                    setId0(type, id);
                    realSelection.add(id);
                    if (log.isDebugEnabled()) {
                        log.debug("add openId : " + id);
                    }
                }
            }
        }

        // Even on this early return, the new ids have already been written above.
        if (oldSelection.equals(realSelection)) {
            if (log.isDebugEnabled()) {
                log.debug("openIds selection does not changed");
            }
            return;
        }

        if (log.isInfoEnabled()) {
            log.info("old openIds selection = " + oldSelection);
            log.info("new openIds selection = " + realSelection);
        }

        // Each id that was open and is missing from the new list clears its type's open id, firing
        // its event, when the type still holds that id.
        for (String id : oldSelection) {
            if (realSelection.contains(id)) {
                // l'id est toujours ouvert, on skip
                continue;
            }

            InternalContext type = acceptOpenId(id);
            if (type == null) {
                // type non supporte
                if (log.isWarnEnabled()) {
                    log.warn("Could not find type for id : " + id);
                }
                continue;
            }
            String newId = type.getId();
            // E.g. if a type held id1 and the new list opened id2 for the same type, id1 is absent
            // but the holder keeps id2.
            if (id.equals(newId)) {
                if (log.isInfoEnabled()) {
                    log.info("will remove old obsolete open id : " + id);
                }
                setId0(type, null);
            }

        }
    }

    @Override
    public String[] getOpenIds() {
        // Non-null open ids in reverse registration order.
        return getIds(reverseOpenContext);
    }

    @Override
    public String[] getOpenIds(Class<? extends IdDto> dtoType) {
        // Open ids from the last registered type backwards, stopping after dtoType's own holder.
        // E.g. with registration order A, B, C, a call for B returns the set ids of C and B. A
        // type without a holder yields every open id.
        return getIds(reverseOpenContext, dtoType);
    }

    @Override
    public String getOpenProperty(Class<? extends IdDto> dtoType) {
        // Event name for a type's open id, e.g. short name Foo gives openFoo.
        return "open" + getKey(dtoType);
    }

    @Override
    public Set<Class<? extends IdDto>> getOpenTypes() {
        return getTypes(openContext);
    }

    @Override
    public String getHigherOpenId() {
        return getHigherId(reverseOpenContext);
    }

    @Override
    public final boolean isOpen(Class<? extends IdDto> dtoType) {
        Objects.requireNonNull(dtoType);
        return getInternalContext(openContext, dtoType).withId();
    }

    @Override
    public final boolean isOpenId(Class<? extends IdDto> dtoType, String id) {
        Objects.requireNonNull(dtoType);
        Objects.requireNonNull(id);
        return Objects.equals(id, getOpenId(dtoType));
    }

    @Override
    public final boolean canOpen(Class<? extends IdDto> dtoType) {
        Objects.requireNonNull(dtoType);
        InternalContext internalContext = getInternalContext(openContext, dtoType);
        if (internalContext.withId()) {

            // on est déjà ouvert
            return false;
        }

        int priority = internalContext.getDtoContext().getOpenPriority();

        if (priority < 2) {

            // The dto is at first priority
            return true;
        }


        for (InternalContext ancestorContext : openContext.values()) {
            if (ancestorContext.getDtoContext().getOpenPriority() < priority) {

                if (internalContext.acceptModel(ancestorContext)) {
                    // the ancestor is in same model

                    if (!ancestorContext.withId()) {

                        // the ancestor is not open, can not be open
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public final String getOpenId(Class<? extends IdDto> dtoType) {
        Objects.requireNonNull(dtoType);
        // Throws IllegalArgumentException for a type that is not openable.
        return getInternalContext(openContext, dtoType).getId();
    }

    @Override
    public final void setOpenId(Class<? extends IdDto> dtoType, String id) {
        // Fires the type's open event with the old and new id.
        setId(openContext, dtoType, id);
    }

    @Override
    public final void close(Class<? extends IdDto> dtoType) {
        // Clears the type's open id, firing its event.
        setOpenId(dtoType, null);
    }

    @Override
    public final void open(Class<? extends IdDto> dtoType, String id) {
        // Rejects a null id; it does not consult canOpen before writing.
        Objects.requireNonNull(id);
        setOpenId(dtoType, id);
    }

    private InternalContext acceptId(ImmutableMap<String, InternalContext> candidates, String id) {
        // The type comes from the text before the first '#' (the whole id when there is none),
        // turned into a DTO short name and matched against the map keys; null means no holder
        // accepts it.
        String entityFullClass = id.split("#")[0];
        String dtoShortName = IdHelper.getDtoShortName(entityFullClass);
        for (Map.Entry<String, InternalContext> entry : candidates.entrySet()) {
            if (entry.getKey().equals(dtoShortName)) {
                return entry.getValue();
            }
        }
        return null;
    }

    private InternalContext acceptOpenId(String id) {
        return acceptId(openContext, id);
    }

    private InternalContext acceptSelectedId(String id) {
        return acceptId(selectedContext, id);
    }

    private String getHigherId(List<InternalContext> candidates) {
        // Returns the first non-null id in the order given.
        for (InternalContext type : candidates) {
            String result = type.getId();
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private String[] getIds(Collection<InternalContext> candidates) {
        List<String> ids = new ArrayList<>();
        for (InternalContext type : candidates) {
            String result = type.getId();
            if (result != null) {
                ids.add(result);
            }
        }
        return ids.toArray(new String[ids.size()]);
    }

    private String[] getIds(Collection<InternalContext> candidates, Class<? extends IdDto> dtoType) {
        List<String> ids = new ArrayList<>();
        for (InternalContext type : candidates) {
            String result = type.getId();
            if (result != null) {
                ids.add(result);
            }
            // The check comes after collecting, so dtoType's own id is included before stopping.
            if (dtoType.equals(type.getDtoContext().toDtoType())) {
                break;
            }
        }

        return ids.toArray(new String[ids.size()]);
    }

    private InternalContext getInternalContext(ImmutableMap<String, InternalContext> candidates, Class<? extends IdDto> dtoType) {
        // Throws IllegalArgumentException listing the map's keys when dtoType has no holder in it.
        InternalContext internalContext = candidates.get(getKey(dtoType));
        if (internalContext == null) {
            throw new IllegalArgumentException(String.format("%s is not a selected type: %s", dtoType.getName(), candidates.keySet()));
        }
        return internalContext;
    }

    private Set<Class<? extends IdDto>> getTypes(ImmutableMap<String, InternalContext> candidates) {
        // LinkedHashSet keeps the map's order; a new set is built on each call.
        Set<Class<? extends IdDto>> ids = new LinkedHashSet<>();
        for (InternalContext type : candidates.values()) {
            ids.add(type.getDtoContext().toDtoType());
        }
        return ids;
    }

    private boolean isSelectionChanged() {
        return selectionChanged;
    }

    private void reset(Iterable<InternalContext> candidates) {
        // on reinitialise les selections
        for (InternalContext internalContext : candidates) {
            internalContext.setId(null);
        }
    }

    private void setId(ImmutableMap<String, InternalContext> candidates, Class<? extends IdDto> dtoType, String id) {
        Objects.requireNonNull(dtoType);
        InternalContext internalContext = getInternalContext(candidates, dtoType);
        setId0(internalContext, id);
    }

    private void setId0(InternalContext internalContext, String id) {
        // The old value is read before writing so the event carries both the previous and the new
        // id.
        String oldValue = internalContext.getId();
        internalContext.setId(id);
        firePropertyChange(internalContext.getPropertyId(), oldValue, id);
    }

    private void setSelectionChanged() {
        // Uses the previous flag as the event's old value and true as the new one.
        boolean oldValue = isSelectionChanged();
        selectionChanged = true;
        firePropertyChange(PROPERTY_SELECTION_CHANGED, oldValue, true);
    }

    /**
     * Holder for one type in one map: its current id, the event name fired when it changes, its
     * definition and the models that define it.
     */
    public static class InternalContext {
        private final Set<DtoModelDefinition> models;
        private final Set<String> modelNames;
        private final IdDtoDefinition<?, ?> dtoContext;
        private final String propertyId;
        private String id;

        InternalContext(Set<DtoModelDefinition> models, IdDtoDefinition<?, ?> dtoContext, String propertyId) {
            this.models = models;
            this.dtoContext = dtoContext;
            // Model names are computed once so acceptModel compares plain strings.
            this.modelNames = models.stream().map(DtoModelDefinition::getName).collect(Collectors.toSet());
            this.propertyId = propertyId;
        }

        public Set<DtoModelDefinition> getModels() {
            return models;
        }

        public IdDtoDefinition<?, ?> getDtoContext() {
            return dtoContext;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // Model names joined with '/' and padded to 20 characters, followed by the
            // definition's text.
            return String.format("%-20s - %s", Joiner.on("/").join(modelNames), dtoContext.toString());
        }

        boolean acceptModel(InternalContext otherContext) {

            for (String modelName : modelNames) {
                if (otherContext.modelNames.contains(modelName)) {

                    // The dto is in the same model of an other dto
                    return true;
                }
            }
            return false;
        }

        String getPropertyId() {
            return propertyId;
        }

        boolean withId() {
            // An id is present exactly when the type is selected or open in its map.
            return id != null;
        }
    }

}
