package com.schedule.event.data.model;

// A schedule event; a list of them posted on EventBus reloads the home calendar.
public class EventInfo {
}
