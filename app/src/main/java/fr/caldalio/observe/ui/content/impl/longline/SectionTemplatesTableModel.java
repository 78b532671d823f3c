package fr.caldalio.observe.ui.content.impl.longline;

/**
 * Table of the section templates from which the sections of a longline set are generated: each
 * template makes a number of sections, each of a number of baskets of a number of branchlines.
 */
public class SectionTemplatesTableModel extends LonglineDetailTableModel<SectionTemplatesTableModel.SectionTemplate> {

    private static final long serialVersionUID = 1L;

    public SectionTemplatesTableModel() {
        super(SectionTemplate.class, "sectionsCount", "basketsPerSectionCount", "branchlinesPerBasketCount");
    }

    /** @return true when there is a template and each one has all its counts, above zero */
    @Override
    public boolean isValid() {
        for (SectionTemplate template : rows) {
            if (!(isPositive(template.sectionsCount) && isPositive(template.basketsPerSectionCount) && isPositive(template.branchlinesPerBasketCount))) {
                return false;
            }
        }
        return !rows.isEmpty();
    }

    protected static boolean isPositive(Integer value) {
        return value != null && value > 0;
    }

    /** One row of the table. */
    public static class SectionTemplate {

        protected Integer sectionsCount;

        protected Integer basketsPerSectionCount;

        protected Integer branchlinesPerBasketCount;

        public SectionTemplate() {
        }

        public SectionTemplate(Integer sectionsCount, Integer basketsPerSectionCount, Integer branchlinesPerBasketCount) {
            this.sectionsCount = sectionsCount;
            this.basketsPerSectionCount = basketsPerSectionCount;
            this.branchlinesPerBasketCount = branchlinesPerBasketCount;
        }

        public Integer getSectionsCount() {
            return sectionsCount;
        }

        public void setSectionsCount(Integer sectionsCount) {
            this.sectionsCount = sectionsCount;
        }

        public Integer getBasketsPerSectionCount() {
            return basketsPerSectionCount;
        }

        public void setBasketsPerSectionCount(Integer basketsPerSectionCount) {
            this.basketsPerSectionCount = basketsPerSectionCount;
        }

        public Integer getBranchlinesPerBasketCount() {
            return branchlinesPerBasketCount;
        }

        public void setBranchlinesPerBasketCount(Integer branchlinesPerBasketCount) {
            this.branchlinesPerBasketCount = branchlinesPerBasketCount;
        }
    }
}
