package app.model;

import e.g.b.b_2;
import e.g.b.d_2;

/**
 * Holds a category id and name. Equality and hash use both fields.
 */
public final class CategoryModel {
    private String categoryId;
    private String categoryName;

    public CategoryModel() {
        // Mask 3 sets bits 1 and 2, so both fields start as "" rather than null.
        this(null, null, 3, null);
    }

    public CategoryModel(String strCategoryId, String strCategoryName) {
        d_2.c(strCategoryId, "strCategoryId");
        d_2.c(strCategoryName, "strCategoryName");
        this.categoryId = strCategoryId;
        this.categoryName = strCategoryName;
    }

    // Bits set in mask select the empty default for the matching argument
    public CategoryModel(String categoryId, String categoryName, int mask, b_2 marker) {
        // A set bit replaces that argument with "". For example, mask 1 blanks categoryId and
        // keeps the given categoryName.
        this((mask & 1) != 0 ? "" : categoryId, (mask & 2) != 0 ? "" : categoryName);
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        d_2.c(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setCategoryId(String categoryId) {
        d_2.c(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryModel) {
                CategoryModel other = (CategoryModel) obj
                        ;
                // Equal only when both the id and the name match.
                if (d_2.a(this.categoryId, other.categoryId) && d_2.a(this.categoryName, other.categoryName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.categoryId;
        // Hash is 31 * hash(id) + hash(name). A null field counts as 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.categoryName;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "CategoryModel(strCategoryId=" + this.categoryId + ", strCategoryName=" + this.categoryName + ")";
    }
}
