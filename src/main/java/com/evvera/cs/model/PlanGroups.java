/*
 * Builds all three lists in the constructor from the given provinces. Gaps are padded with
 * placeholder entries that have an empty name and the parent's code, so every index path ends at a
 * district.
 */
package com.evvera.cs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps three lists aligned by index: cities.get(i) holds the cities of provinces.get(i), and
 * districts.get(i).get(j) holds the districts of that city. The inner lists are the models' own,
 * not copies.
 */
public final class PlanGroups {
    /**
     * Held as passed in; the constructor stores the reference without copying it.
     */
    public List<Province> provinces;
    public List<List<Province.City>> cities;
    public List<List<List<Province.City.District>>> districts;

    public PlanGroups(List<Province> provinces) {
        this.provinces = provinces;
        cities = new ArrayList<>();
        districts = new ArrayList<>();
        // Each province appends exactly one entry to cities and one to districts, which keeps the
        // lists aligned by index.
        for (Province province : provinces) {
            List<Province.City> provinceCities = province.cities;
            List<List<Province.City.District>> counties = new ArrayList<>();
            for (Province.City city : provinceCities) {
                // A city without districts gets a one-item list whose district has an empty name
                // and the city's own code, so the district level still yields a code.
                if (city.districts.isEmpty()) {
                    List<Province.City.District> countyList = new ArrayList<>();
                    Province.City.District county = new Province.City.District();
                    county.name = "";
                    county.code = city.code;
                    countyList.add(county);
                    counties.add(countyList);
                } else {
                    counties.add(city.districts);
                }
            }

            // A province without cities gets one placeholder city that carries the province code.
            if (provinceCities.isEmpty()) {
                List<Province.City> cityList = new ArrayList<>();
                Province.City city = new Province.City();
                city.name = "";
                city.code = province.code;
                cityList.add(city);
                cities.add(cityList);
            } else {
                cities.add(provinceCities);
            }

            // counties is empty exactly when the province has no cities, so this pairs with the
            // placeholder city above. For example, a province with code X and no cities adds [("",
            // X)] to cities and [[("", X)]] to districts.
            if (counties.isEmpty()) {
                List<List<Province.City.District>> countyListZone = new ArrayList<>();
                List<Province.City.District> countyList = new ArrayList<>();
                Province.City.District county = new Province.City.District();
                county.name = "";
                county.code = province.code;
                countyList.add(county);
                countyListZone.add(countyList);
                districts.add(countyListZone);
            } else {
                districts.add(counties);
            }
        }
    }
}
