/*
 * Turns DTO model classes into edit and select navigation nodes, named as fully qualified class
 * names under packages derived from the DTO root package. The register methods record each
 * candidate class with its module and sub-module. init() then links each candidate to a parent
 * candidate named by its navigation tag values. After that, each module is handled by newModule,
 * newSubModule, the accept methods and flushModule. The shared ModuleContext keeps that module's
 * node names and, on flush, builds a tree giving each node a parent name, a depth and a pre-order
 * position. Candidates must be registered before init() and before newModule(), since both read
 * the candidate maps.
 */
package fr.caldalio.observe.toolkit.templates.dto;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import fr.caldalio.observe.spi.ProjectPackagesDefinition;
import fr.caldalio.observe.toolkit.templates.ObserveTagValues;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.mutable.MutableInt;
import org.nuiton.eugene.GeneratorUtil;
import org.nuiton.eugene.models.object.ObjectModelClass;
import org.nuiton.eugene.models.object.ObjectModelClassifier;

@SuppressWarnings("unused")
public class NavigationModelHelper {

    /**
     * Candidate class to edit node names. Registering the same class twice keeps both names, and
     * acceptEditClass copies all of them into the module.
     */
    final ArrayListMultimap<ObjectModelClass, String> editClassesCandidates;
    /**
     * One node name per extra class, so a later registration replaces an earlier one. Extras join
     * every module's node names at newModule and can be parents in init(), but are never given a
     * parent there.
     */
    final Map<ObjectModelClass, String> editExtraClassesCandidates;
    /**
     * Parent class to child node names, filled only by init(); flush keeps only the children that
     * belong to the current module.
     */
    final ArrayListMultimap<ObjectModelClass, String> editClassesDependencies;
    final ArrayListMultimap<ObjectModelClass, String> selectClassesCandidates;
    final Map<ObjectModelClass, String> selectExtraClassesCandidates;
    final ArrayListMultimap<ObjectModelClass, String> selectClassesDependencies;
    final ProjectPackagesDefinition def;
    final String editNodeRootPackageName;
    final String selectNodeRootPackageName;
    /**
     * Shared by edit and select registration, so the last registration of a class decides its
     * module. getEditNodeName(ObjectModelClass) and getSelectNodeName(ObjectModelClass) read it,
     * and for an unregistered class the string "null" ends up in the name.
     */
    final Map<ObjectModelClass, String> candidatesByModule;
    final Map<ObjectModelClass, String> candidatesBySubModule;
    final ModuleContext module;
    /**
     * Child node name to parent class, written by init() next to editClassesDependencies.
     */
    final Map<String, ObjectModelClass> editNodeNameParents;
    final Map<String, ObjectModelClass> selectNodeNameParents;
    Map<String, String> moduleEditModels = new LinkedHashMap<>();
    Map<String, String> moduleSelectModels = new LinkedHashMap<>();

    public NavigationModelHelper(ProjectPackagesDefinition def) {
        this.editClassesCandidates = ArrayListMultimap.create();
        this.editExtraClassesCandidates = new LinkedHashMap<>();
        this.editClassesDependencies = ArrayListMultimap.create();
        this.selectClassesCandidates = ArrayListMultimap.create();
        this.selectExtraClassesCandidates = new LinkedHashMap<>();
        this.selectClassesDependencies = ArrayListMultimap.create();
        this.def = def;
        this.module = new ModuleContext();
        // replace drops every ".dto" in the root package, so "com.x.dto" gives
        // "com.x.navigation.edit".
        editNodeRootPackageName = def.getDtoRootPackage().replace(".dto", "") + ".navigation.edit";
        selectNodeRootPackageName = def.getDtoRootPackage().replace(".dto", "") + ".navigation.select";
        candidatesByModule = new LinkedHashMap<>();
        candidatesBySubModule = new LinkedHashMap<>();
        editNodeNameParents = new LinkedHashMap<>();
        selectNodeNameParents = new LinkedHashMap<>();
    }

    public void newModule(String moduleName) {
        module.newModule(moduleName);
    }

    /**
     * init() builds child names from the class's own getName(), not from inputName.
     */
    public void registerEditClassesCandidate(String moduleName, String subModuleName, ObjectModelClass input, String inputName) {
        String editNodeName = getEditNodeName(moduleName, subModuleName, inputName);
        editClassesCandidates.put(input, editNodeName);
        candidatesByModule.put(input, moduleName);
        candidatesBySubModule.put(input, subModuleName);
    }

    public void registerSelectClassesCandidate(String moduleName, String subModuleName, ObjectModelClass input, String inputName) {
        String selectNodeName = getSelectNodeName(moduleName, subModuleName, inputName);
        selectClassesCandidates.put(input, selectNodeName);
        candidatesByModule.put(input, moduleName);
        candidatesBySubModule.put(input, subModuleName);
    }

    public void registerEditExtraClassesCandidate(String moduleName, String subModuleName, ObjectModelClass input) {
        String editNodeName = getEditNodeName(moduleName, subModuleName, input.getName());
        editExtraClassesCandidates.put(input, editNodeName);
        candidatesByModule.put(input, moduleName);
        candidatesBySubModule.put(input, subModuleName);
    }

    public void registerSelectExtraClassesCandidate(String moduleName, String subModuleName, ObjectModelClass input) {
        String selectNodeName = getSelectNodeName(moduleName, subModuleName, input.getName());
        selectExtraClassesCandidates.put(input, selectNodeName);
        candidatesByModule.put(input, moduleName);
        candidatesBySubModule.put(input, subModuleName);
    }

    /**
     * Must run after all register calls and before any flushModule, because flush reads the
     * dependency maps filled here.
     */
    public void init() {
        ObserveTagValues tagValues = new ObserveTagValues();

        {
            // Edit stuff
            Set<ObjectModelClass> editCandidates = new LinkedHashSet<>(editExtraClassesCandidates.keySet());
            editCandidates.addAll(editClassesCandidates.keySet());
            // Guava's uniqueIndex throws IllegalArgumentException if two distinct classes share a
            // qualified name.
            ImmutableMap<String, ObjectModelClass> editNameCandidates = Maps.uniqueIndex(editCandidates, ObjectModelClassifier::getQualifiedName);

            for (ObjectModelClass candidateClass : editClassesCandidates.keySet()) {
                // The tag value is relative to the DTO root, so "data.Trip" under "com.x.dto"
                // looks up "com.x.dto.data.Trip".
                String dependencyClass = def.getDtoRootPackage() + "." + tagValues.getNavigationParentTagValue(candidateClass);
                ObjectModelClass parentClass = editNameCandidates.get(dependencyClass);
                // A class whose parent is not a candidate gets no entry here, so flush can later
                // pick it as a root.
                if (parentClass != null) {
                    String editNodeName = getEditNodeName(candidateClass);
                    editClassesDependencies.put(parentClass, editNodeName);
                    editNodeNameParents.put(editNodeName, parentClass);
                }
            }
        }

        {
            // Select stuff
            Set<ObjectModelClass> selectCandidates = new LinkedHashSet<>(selectExtraClassesCandidates.keySet());
            selectCandidates.addAll(selectClassesCandidates.keySet());
            ImmutableMap<String, ObjectModelClass> selectNameCandidates = Maps.uniqueIndex(selectCandidates, ObjectModelClassifier::getQualifiedName);

            for (ObjectModelClass candidateClass : selectClassesCandidates.keySet()) {
                String dependencyClass = def.getDtoRootPackage() + "." + tagValues.getNavigationParentTagValue(candidateClass);
                ObjectModelClass parentClass = selectNameCandidates.get(dependencyClass);
                if (parentClass != null) {
                    String selectNodeName = getSelectNodeName(candidateClass);
                    selectClassesDependencies.put(parentClass, selectNodeName);
                    selectNodeNameParents.put(selectNodeName, parentClass);
                }
                // An extra parent adds a second select node for the same class under another
                // parent. Its name is distinct from the main one, so both nodes can coexist.
                String extraParent = candidateClass.getTagValue("navigationExtraParent");
                if (extraParent != null) {
                    dependencyClass = def.getDtoRootPackage() + "." + extraParent;
                    ObjectModelClass extraParentClass = selectNameCandidates.get(dependencyClass);
                    if (extraParentClass != null) {
                        // Uses the recorded module and sub-module, with the simple name of the
                        // extra parent prepended to the class name. For example, with extra parent
                        // "data.Trip" and class "Set", the name ends in "TripSetSelectNode".
                        String selectNodeName = getSelectNodeName(candidatesByModule.get(candidateClass), candidatesBySubModule.get(candidateClass), GeneratorUtil.getSimpleName(extraParent) + candidateClass.getName());
                        selectClassesDependencies.put(extraParentClass, selectNodeName);
                        selectNodeNameParents.put(selectNodeName, extraParentClass);
                    }
                }
            }
        }
    }

    /**
     * Call after the accept calls of a module. Nothing is computed until then.
     */
    public void flushModule() {
        module.flush();
    }

    public void newSubModule(String subModule) {
        module.newSubModule(subModule);
    }

    public void acceptEditClass(ObjectModelClass aClass) {
        module.acceptEditClass(aClass);
    }

    public void acceptSelectClass(ObjectModelClass aClass) {
        module.acceptSelectClass(aClass);
    }

    public String getEditNodeName(String module, String subModule, String input) {
        // For example, module "data", sub-module "ps" and input "Trip" give
        // editNodeRootPackageName + ".data.ps.TripEditNode".
        return editNodeRootPackageName + "." + module + "." + subModule + "." + input + "EditNode";
    }

    public String getSelectNodeName(String module, String subModule, String input) {
        return selectNodeRootPackageName + "." + module + "." + subModule + "." + input + "SelectNode";
    }

    public String getEditNodeName(ObjectModelClass input) {
        // Recomputes the name from the module and sub-module stored at registration, so it matches
        // only names registered with inputName equal to getName().
        return getEditNodeName(candidatesByModule.get(input), candidatesBySubModule.get(input), input.getName());
    }

    public String getSelectNodeName(ObjectModelClass input) {
        return getSelectNodeName(candidatesByModule.get(input), candidatesBySubModule.get(input), input.getName());
    }

    /**
     * State for one module at a time, reset by newModule. The order, parent and level maps are
     * replaced only by a flush that has accepted nodes; otherwise the previous module's results
     * stay.
     */
    class ModuleContext {

        List<ObjectModelClass> acceptedEditNode;
        List<ObjectModelClass> acceptedSelectNode;
        /**
         * Accepted node names are keyed by sub-module, and extra names by their own module name.
         * flush reads values() and ignores the keys.
         */
        ArrayListMultimap<String, String> editNodeNames;
        ArrayListMultimap<String, String> selectNodeNames;
        String moduleName;
        String editNodePackageName;
        String selectNodePackageName;
        boolean generateEdit;
        boolean generateSelect;
        String subModule;
        String editNodeSubPackageName;
        String selectNodeSubPackageName;
        /**
         * The pre-order traversal index is the array position, so position 0 is the root.
         */
        String[] editNodeNameOrder;
        String[] selectNodeNameOrder;
        /**
         * Child node name to the parent's name, re-rooted under this module's package.
         */
        Map<String, String> editNodeNameParent;
        Map<String, String> selectNodeNameParent;
        /**
         * Depth from the root, with the root at 0.
         */
        Map<String, MutableInt> editNodeNameLevel;
        Map<String, MutableInt> selectNodeNameLevel;

        /**
         * subModule is left as it was. Call newSubModule before accepting classes.
         */
        public void newModule(String moduleName) {
            this.moduleName = moduleName;
            generateEdit = false;
            generateSelect = false;
            this.editNodePackageName = editNodeRootPackageName + "." + moduleName;
            this.selectNodePackageName = selectNodeRootPackageName + "." + moduleName;
            this.acceptedEditNode = new LinkedList<>();
            this.acceptedSelectNode = new LinkedList<>();
            this.editNodeNames = ArrayListMultimap.create();
            // Copies every extra candidate, whatever its module, so extras join the universe of
            // each module.
            for (Map.Entry<ObjectModelClass, String> entry : editExtraClassesCandidates.entrySet()) {
                editNodeNames.put(candidatesByModule.get(entry.getKey()), entry.getValue());
            }
            this.selectNodeNames = ArrayListMultimap.create();
            for (Map.Entry<ObjectModelClass, String> entry : selectExtraClassesCandidates.entrySet()) {
                selectNodeNames.put(candidatesByModule.get(entry.getKey()), entry.getValue());
            }
        }

        public void flush() {

            // Skipped when no edit class was accepted, which keeps the previous values of
            // editNodeNameOrder and editNodeNameLevel.
            if (!acceptedEditNode.isEmpty()) {

                this.editNodeNameParent = new LinkedHashMap<>();
                acceptedEditNode.addAll(editExtraClassesCandidates.keySet());
                ArrayListMultimap<String, String> editNodeNamesDependencies = ArrayListMultimap.create();

                // All node names known to this module. A name survives the parent pass below only
                // if no parent claims it.
                List<String> editNodeNameUniverse = new LinkedList<>(this.editNodeNames.values());
                List<String> detectedEditNodeNameUniverse = new LinkedList<>();
                Map<String, MutableInt> editNodeNameOrder = new TreeMap<>();
                editNodeNameLevel = new TreeMap<>();
                // Parents come from init(). A parent may come from any module, but only children
                // inside this module's universe are linked.
                for (Map.Entry<ObjectModelClass, Collection<String>> entry : editClassesDependencies.asMap().entrySet()) {
                    ObjectModelClass key = entry.getKey();
                    String parentEditNodeName = getEditNodeName(key);
                    Collection<String> editNodeNames = entry.getValue();
                    for (String editNodeName : editNodeNames) {
                        if (editNodeNameUniverse.contains(editNodeName)) {
                            // Counts how many parents claim the child. fillOrder then overwrites
                            // the count with a position for every node it reaches.
                            editNodeNameOrder.computeIfAbsent(editNodeName, s -> new MutableInt()).increment();
                            detectedEditNodeNameUniverse.add(editNodeName);
                            editNodeNamesDependencies.put(parentEditNodeName, editNodeName);
                            // Built from this module's package, the simple name of the parent's
                            // package and the parent's simple name.
                            String parentPackage = editNodePackageName + "." + GeneratorUtil.getSimpleName(GeneratorUtil.getParentPackageName(parentEditNodeName));
                            editNodeNameParent.put(editNodeName, parentPackage + "." + GeneratorUtil.getSimpleName(parentEditNodeName));
                        }
                    }
                }

                // What is left has no parent inside this module.
                editNodeNameUniverse.removeAll(detectedEditNodeNameUniverse);

                {
                    // find root node
                    String rootEditNodeName = editNodeNameUniverse.get(0);
                    // The root got no parent count above, so it must be added here: fillOrder
                    // calls get() on the order map and needs the root there.
                    editNodeNameOrder.put(rootEditNodeName, new MutableInt());
                    fillOrder(editNodeNameOrder, editNodeNameLevel, rootEditNodeName, editNodeNamesDependencies, new MutableInt(), 0);
                    this.editNodeNameOrder = new String[editNodeNameOrder.size()];
                    // Inverts name to position into position to name.
                    editNodeNameOrder.forEach((k, v) -> this.editNodeNameOrder[v.intValue()] = k);
                }
            }

            if (!acceptedSelectNode.isEmpty()) {

                // Same steps as the edit branch, applied to the select maps.
                acceptedSelectNode.addAll(selectExtraClassesCandidates.keySet());
                this.selectNodeNameParent = new LinkedHashMap<>();
                ArrayListMultimap<String, String> selectNodeNamesDependencies = ArrayListMultimap.create();

                List<String> selectNodeNameUniverse = new LinkedList<>(this.selectNodeNames.values());
                List<String> detectedSelectNodeNameUniverse = new LinkedList<>();
                Map<String, MutableInt> selectNodeNameOrder = new TreeMap<>();
                selectNodeNameLevel = new TreeMap<>();
                for (Map.Entry<ObjectModelClass, Collection<String>> entry : selectClassesDependencies.asMap().entrySet()) {
                    ObjectModelClass key = entry.getKey();
                    String parentSelectNodeName = getSelectNodeName(key);
                    Collection<String> selectNodeNames = entry.getValue();
                    for (String selectNodeName : selectNodeNames) {
                        if (selectNodeNameUniverse.contains(selectNodeName)) {
                            selectNodeNameOrder.computeIfAbsent(selectNodeName, s -> new MutableInt()).increment();
                            detectedSelectNodeNameUniverse.add(selectNodeName);
                            selectNodeNamesDependencies.put(parentSelectNodeName, selectNodeName);
                            String parentPackage = selectNodePackageName + "." + GeneratorUtil.getSimpleName(GeneratorUtil.getParentPackageName(parentSelectNodeName));
                            selectNodeNameParent.put(selectNodeName, parentPackage + "." + GeneratorUtil.getSimpleName(parentSelectNodeName));
                        }
                    }
                }

                selectNodeNameUniverse.removeAll(detectedSelectNodeNameUniverse);

                {
                    // find root node
                    String rootSelectNodeName = selectNodeNameUniverse.get(0);
                    selectNodeNameOrder.put(rootSelectNodeName, new MutableInt());
                    fillOrder(selectNodeNameOrder, selectNodeNameLevel, rootSelectNodeName, selectNodeNamesDependencies, new MutableInt(), 0);
                    this.selectNodeNameOrder = new String[selectNodeNameOrder.size()];
                    selectNodeNameOrder.forEach((k, v) -> this.selectNodeNameOrder[v.intValue()] = k);
                }

            }
        }

        /**
         * Numbers nodes depth-first in pre-order, with one counter shared by all calls. For
         * example, root R with children A and B, where A has child C, gives R=0 at level 0, A=1 at
         * level 1, C=2 at level 2 and B=3 at level 1.
         */
        private void fillOrder(Map<String, MutableInt> nodeNameOrder, Map<String, MutableInt> nodeNameLevel, String nodeName, ArrayListMultimap<String, String> nodeNamesDependencies, MutableInt nodeNumber, int level) {
            nodeNameLevel.computeIfAbsent(nodeName, p -> new MutableInt()).setValue(level);
            // Every node reached must already be in nodeNameOrder, as flush ensures, or this
            // throws NullPointerException.
            nodeNameOrder.get(nodeName).setValue(nodeNumber.intValue());
            nodeNumber.increment();
            List<String> dependencies = nodeNamesDependencies.get(nodeName);
            // Children are visited in the order their dependency entries were added.
            for (String dependency : dependencies) {
                fillOrder(nodeNameOrder, nodeNameLevel, dependency, nodeNamesDependencies, nodeNumber, level + 1);
            }
        }

        public void newSubModule(String subModule) {
            // This sub-module keys the names of every class accepted until the next call.
            this.subModule = subModule;
            this.editNodeSubPackageName = editNodePackageName + "." + subModule;
            this.selectNodeSubPackageName = selectNodePackageName + "." + subModule;
        }

        public void acceptEditClass(ObjectModelClass aClass) {
            // A class never registered as an edit candidate is ignored and leaves generateEdit
            // unchanged.
            if (editClassesCandidates.containsKey(aClass)) {
                acceptedEditNode.add(aClass);
                editNodeNames.putAll(subModule, editClassesCandidates.get(aClass));
                generateEdit = true;
            }
        }

        public void acceptSelectClass(ObjectModelClass aClass) {
            // Same as acceptEditClass, but for the select maps, and it sets generateSelect.
            if (selectClassesCandidates.containsKey(aClass)) {
                acceptedSelectNode.add(aClass);
                selectNodeNames.putAll(subModule, selectClassesCandidates.get(aClass));
                generateSelect = true;
            }
        }

    }

}
