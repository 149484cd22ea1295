/*
 * Immutable pair of a description and an issue value for one child issue entry.
 */
package com.miritro.missionrknagar.model;

public class ChildIssuesStatusItem
{
    public final String description;
    public final String issuesvalue;

    public ChildIssuesStatusItem(String _description, String issuesvalue)
    {
        super();
        this.description = _description;
        this.issuesvalue = issuesvalue;
    }
}
