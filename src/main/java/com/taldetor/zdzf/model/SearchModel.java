/*
 * Abstract base that requires each subclass to supply a name, a sub-name and a build id as
 * strings.
 */
package com.taldetor.zdzf.model;

public abstract class SearchModel {

    public abstract String getName();

    public abstract String getSubName();

    public abstract String getBuildId();
}
