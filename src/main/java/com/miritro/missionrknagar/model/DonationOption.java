/*
 * Immutable holder for one donation option's description text.
 */
package com.miritro.missionrknagar.model;

public class DonationOption
{
    public final String description;

    public DonationOption(String description)
    {
        super();
        this.description = description;
    }
}
