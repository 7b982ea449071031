/*
 * Holds the answer of PanService.getSchedule as Api's Gson fills it: a list of days, each with its
 * weekday name and its programmes. Every list starts empty, so a key missing from the answer reads
 * back as an empty list rather than null.
 */
package com.r7.recordpan2015.api.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * The week's programme list: one entry per weekday, each with its programmes.
 */
public class Schedule {

    @Expose
    private List<ScheduleList> grade = new ArrayList<>();

    public List<ScheduleList> getGrade() {
        return grade;
    }

    /**
     * One weekday of the schedule: diaDaSemana names the day as the service sends it, and
     * programas keeps its programmes in the order received.
     */
    public static class ScheduleList {

        @Expose
        private String diaDaSemana;
        @Expose
        private ArrayList<Programa> programas = new ArrayList<>();

        public String getDiaDaSemana() {
            return diaDaSemana;
        }

        public ArrayList<Programa> getProgramas() {
            return programas;
        }

        /**
         * One programme: channel logo URL, name and time of day.
         */
        public static class Programa {

            @Expose
            private String logo;
            @Expose
            private String nome;
            @Expose
            private String horario;

            public String getLogo() {
                return logo;
            }

            public String getNome() {
                return nome;
            }

            public String getHorario() {
                return horario;
            }
        }
    }
}
