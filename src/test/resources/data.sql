insert into user_info values ('p1', 'JZ', 'Ann'), ('s1', 'JZ', 'Kid');
insert into art_info values ('a1', 'JZ', 'p1', 's1', '{"type":1,"wid":"w1","pic":"1","pictures":["2"]}', 1),
  ('a2', 'JZ', 'p2', null, '{"type":2,"wid":"w2","pic":"3"}', 0), ('a3', 'JZ', 'p1', null, '', 1);
insert into art_like values ('a1', 'p1'), ('a1', 'p2');
